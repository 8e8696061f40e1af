// Stand-in for the Tuxedo connector's FML32 field table interface (field ids to names and back).
package weblogic.wtc.jatmi;

public interface FldTbl {

	String Fldid_to_name(int fldid);

	int name_to_Fldid(String name);

	String[] getFldNames();
}
