// Stand-in for AdvPersistence: the union of two queries.
package com.adventnet.ds.query;

public record UnionQuery(Query left, Query right) implements Query {
}
