// Stand-in for AdvPersistence: rebuilds a query from its JSON.
package com.adventnet.ds.query.util;

import com.adventnet.ds.query.Query;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.UnionQuery;
import org.json.JSONArray;
import org.json.JSONObject;

public class QueryUtil {
  public static Query jsonToQuery(JSONObject json) {
    if (json.has("table")) {
      return new SelectQuery(json.getString("table"));
    }
    JSONArray union = json.getJSONArray("union");
    return new UnionQuery(jsonToQuery(union.getJSONObject(0)), jsonToQuery(union.getJSONObject(1)));
  }
}
