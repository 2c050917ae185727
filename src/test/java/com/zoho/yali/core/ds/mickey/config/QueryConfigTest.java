/*
 * Round-trips both query configs through Java serialization in memory. It checks that the query
 * read back equals the one written, and that each NULL constant still reports isNull. Anything
 * passed to copy must be serializable, or writeObject throws.
 */
package com.zoho.yali.core.ds.mickey.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.UnionQuery;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.jupiter.api.Test;

class QueryConfigTest {
  /**
   * The try block closes, and so flushes, the object stream before toByteArray reads the buffer.
   */
  private static Object copy(Object config) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(config);
    }
    return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
  }

  @Test
  void selectQuerySurvivesSerialization() throws Exception {
    SelectQuery query = new SelectQuery("Orders");
    SelectQueryConfig read = (SelectQueryConfig) copy(SelectQueryConfig.builder().selectQuery(query).build());
    // assertEquals uses the query's equals, so this passes only if equals compares contents rather
    // than identity.
    assertEquals(query, read.selectQuery());
    // This holds only when the tests run from a named module, not from the class path.
    assertTrue(SelectQueryConfig.class.getModule().isNamed());
    // Only isNull is checked, not that the same NULL instance comes back.
    assertTrue(((SelectQueryConfig) copy(SelectQueryConfig.NULL)).isNull());
  }

  @Test
  void nestedUnionSurvivesSerialization() throws Exception {
    // Nesting a union on the right side tests that both depth and the order A, B, C survive the
    // round trip.
    UnionQuery query = new UnionQuery(new SelectQuery("A"), new UnionQuery(new SelectQuery("B"), new SelectQuery("C")));
    UnionQueryConfig read = (UnionQueryConfig) copy(UnionQueryConfig.builder().unionQuery(query).build());
    assertEquals(query, read.unionQuery());
    assertTrue(((UnionQueryConfig) copy(UnionQueryConfig.NULL)).isNull());
  }
}
