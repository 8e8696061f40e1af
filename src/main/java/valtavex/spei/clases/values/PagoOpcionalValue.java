/*
 * Holds two nullable Integer values, claveTipoPago and insClave, each set and read independently
 * through its own setter and getter pair.
 */
package valtavex.spei.clases.values;

public class PagoOpcionalValue
{
	private Integer claveTipoPago;
	private Integer insClave;
	
	public Integer getClaveTipoPago()
	{
		return claveTipoPago;
	}
	public void setClaveTipoPago(Integer newClaveTipoPago)
	{
		claveTipoPago=newClaveTipoPago;
	}
	public Integer getInsClave()
	{
		return insClave;
	}
	public void setInsClave(Integer newInsClave)
	{
		insClave=newInsClave;
	}
}
