package com.zoho.yali.core.ds.mickey.config;

import com.adventnet.ds.query.QueryToJsonConverter;
import com.adventnet.ds.query.UnionQuery;
import com.adventnet.ds.query.util.QueryUtil;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import lombok.Builder;
import lombok.Getter;
import lombok.experimental.Accessors;

import org.json.JSONObject;

public class UnionQueryConfig implements Serializable {
  /**
   * Shared instance holding no query; isNull() is true for it.
   */
  public static final UnionQueryConfig NULL = new UnionQueryConfig(null);
  /**
   * Transient, so default serialization skips it and readObject rebuilds it.
   */
  @Getter
  @Accessors(fluent = true)
  private transient UnionQuery unionQuery;
  
  @Builder
  public UnionQueryConfig(UnionQuery unionQuery) {
    this.unionQuery = unionQuery;
  }
  
  public boolean isNull() {
    return unionQuery == null;
  }
  
  // The query is not serializable itself, so it is written as its JSON form
  private void writeObject(ObjectOutputStream oOStream) throws Exception {
    oOStream.defaultWriteObject();
    // writeObject takes JSON of any length, and null when there is no query.
    oOStream.writeObject(unionQuery == null ? null : QueryToJsonConverter.createNewQueryToJsonConverter().fromQuery(unionQuery).toString());
  }
  
  private void readObject(ObjectInputStream oIStream) throws Exception {
    // Read order must match writeObject: default fields, then the JSON string.
    oIStream.defaultReadObject();
    String json = (String) oIStream.readObject();
    unionQuery = json == null ? null : (UnionQuery) QueryUtil.jsonToQuery(new JSONObject(json));
  }
}
