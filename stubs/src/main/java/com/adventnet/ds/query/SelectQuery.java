// Stand-in for AdvPersistence: a select from one table.
package com.adventnet.ds.query;

public record SelectQuery(String table) implements Query {
}
