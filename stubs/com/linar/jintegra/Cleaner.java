// Stand-in for the COM bridge's Cleaner (com.linar.jintegra): releases the reference a proxy holds
// on its component.
package com.linar.jintegra;

public class Cleaner {

	public static void release(Object o) {
		if (o instanceof RemoteObjRef)
			o = ((RemoteObjRef) o).getJintegraDispatch();
		if (o instanceof Dispatch)
			((Dispatch) o).libera();
	}
}
