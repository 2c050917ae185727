// Stand-in for AdvPersistence: writes a query as JSON.
package com.adventnet.ds.query;

import org.json.JSONArray;
import org.json.JSONObject;

public class QueryToJsonConverter {
  public static QueryToJsonConverter createNewQueryToJsonConverter() {
    return new QueryToJsonConverter();
  }

  public JSONObject fromQuery(Query query) {
    if (query instanceof SelectQuery select) {
      return new JSONObject().put("table", select.table());
    }
    UnionQuery union = (UnionQuery) query;
    return new JSONObject().put("union", new JSONArray().put(fromQuery(union.left())).put(fromQuery(union.right())));
  }
}
