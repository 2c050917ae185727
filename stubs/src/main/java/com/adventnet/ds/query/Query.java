// Stand-in for AdvPersistence: a query of either kind.
package com.adventnet.ds.query;

public interface Query {
}
