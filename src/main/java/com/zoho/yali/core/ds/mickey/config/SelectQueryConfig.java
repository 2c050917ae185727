package com.zoho.yali.core.ds.mickey.config;

import com.adventnet.ds.query.QueryToJsonConverter;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.util.QueryUtil;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import lombok.Builder;
import lombok.Getter;
import lombok.experimental.Accessors;

import org.json.JSONObject;

public class SelectQueryConfig implements Serializable {
  /**
   * Shared instance holding no query; isNull() is true for it.
   */
  public static final SelectQueryConfig NULL = new SelectQueryConfig(null);
  /**
   * Transient, so default serialization skips it and readObject rebuilds it.
   */
  @Getter
  @Accessors(fluent = true)
  private transient SelectQuery selectQuery;
  
  @Builder
  public SelectQueryConfig(SelectQuery selectQuery) {
    this.selectQuery = selectQuery;
  }
  
  public boolean isNull() {
    return selectQuery == null;
  }
  
  // The query is not serializable itself, so it is written as its JSON form
  private void writeObject(ObjectOutputStream oOStream) throws Exception {
    oOStream.defaultWriteObject();
    // writeObject takes JSON of any length, and null when there is no query.
    oOStream.writeObject(selectQuery == null ? null : QueryToJsonConverter.createNewQueryToJsonConverter().fromQuery(selectQuery).toString());
  }
  
  private void readObject(ObjectInputStream oIStream) throws Exception {
    // Read order must match writeObject: default fields, then the JSON string.
    oIStream.defaultReadObject();
    String json = (String) oIStream.readObject();
    selectQuery = json == null ? null : (SelectQuery) QueryUtil.jsonToQuery(new JSONObject(json));
  }
}
