// Stand-in: common utilities, re-exporting Guava and streamsupport.
module com.e1c.g5rt.utils.common {
    exports com.e1c.g5rt.utils.common;

    requires transitive com.google.common;
    requires transitive streamsupport;
}
