/*
 * Plain holder of a message name, machine date and time as strings, and total and reserved
 * balances as Double. Each getter returns whatever its setter last stored, and every field is null
 * until set.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * Esta clase es para recibir los parametros necesarios
 * para actualizar el mensje del Envio Fin de Reenvio
 */

public class FinReenvioValue extends ValueAbstract {
	
	public FinReenvioValue()
  	{}
	
	public String getNombreMensaje()
	{
		return this.nombreMensaje;
	}
	public void setNombreMensaje( String newNombreMensaje )
	{
		this.nombreMensaje = newNombreMensaje;
	}
		
	public String getFechaMaquina()
	{
		return this.fechaMaquina;
	}
	public void setFechaMaquina( String newFechaMaquina )
	{
		this.fechaMaquina = newFechaMaquina;
	}
	
	public String getHoraMaquina()
	{
		return this.horaMaquina;
	}
	public void setHoraMaquina( String newHoraMaquina )
	{
		this.horaMaquina = newHoraMaquina;
	}
	
    /**
     * Balances are Double, not BigDecimal, so amounts are held as binary floating point. They are
     * boxed, so callers must check for null before unboxing.
     */
    public Double getSaldoTotal()
    {
                return this.saldoTotal;
    }
    public void setSaldoTotal( Double newSaldo )
    {
                this.saldoTotal = newSaldo;
    }
    
    public Double getSaldoReservado()
    {
                return this.saldoReservado;
    }
    public void setSaldoReservado( Double newSaldo )
    {
                this.saldoReservado = newSaldo;
    }

	private String nombreMensaje;
	private String fechaMaquina;
	private String horaMaquina;
	private Double saldoTotal;
	private Double saldoReservado;	
}
