// Stand-in for the COM bridge's RemoteObjRef (com.linar.jintegra): a Java wrapper that refers to
// a component through its Dispatch.
package com.linar.jintegra;

public interface RemoteObjRef {
	Dispatch getJintegraDispatch();
}
