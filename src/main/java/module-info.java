/**
 * Declares the data reader script runtime module. It exports the adapter and environment part
 * packages, and most of its dependencies are transitive, so modules that read this one also read
 * them.
 */
module com.e1c.g5rt.appliedobjects.datareader.xbsl.runtime {
	exports com.e1c.g5rt.appliedobjects.datareader.xbsl.runtime;
	exports com.e1c.g5rt.appliedobjects.datareader.xbsl.runtime.api;
	
	requires transitive com.e1c.annotations;
	requires transitive com.e1c.g5rt.types;
	requires transitive com.e1c.g5rt.utils.common;
	requires transitive com.e1c.g5rt.xbsl.utils;
	// Not transitive, so modules that require this one do not gain access to it.
	requires          com.e1c.g5rt.xbsl.mogen.utils;
	requires transitive com.e1c.g5rt.xbsl.mogen.rtlib;
	requires transitive com.e1c.g5rt.xbsl.engine;
	requires transitive com.e1c.g5rt.appliedobjects.api;
	requires transitive com.e1c.g5rt.appliedobjects.datareader.common;
	requires transitive com.e1c.g5rt.appliedobjects.stream.runtime;
	requires transitive com.e1c.g5rt.appliedobjects.datareader.runtime;
	requires transitive com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime;
	requires          com.e1c.g5rt.appliedobjects.stream.xbsl.runtime;

	// Passed on transitively, so users of this module also read the service annotations.
	requires transitive auto.service.annotations;
}
