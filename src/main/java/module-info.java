/**
 * Exports the query config package, which needs org.json, lombok and AdvPersistence.
 */
module com.zoho.yali.core.ds.mickey.config {
    requires org.json;
    requires lombok;
    requires AdvPersistence;
    exports com.zoho.yali.core.ds.mickey.config;
}
