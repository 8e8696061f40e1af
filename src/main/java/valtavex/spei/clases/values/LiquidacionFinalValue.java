package valtavex.spei.clases.values;

/**
 * Carries the final settlement message on top of the common message fields inherited from
 * MensajeTuxedoValue (institution, folio, dates): the settled amount.
 */
public class LiquidacionFinalValue extends MensajeTuxedoValue {
    /*=========================  Datos de Liquidacion Final  ======================================*/ 
    private Double  monto;

    public Double getMonto() { 
        return this.monto; 
    }
    public void setMonto( Double newMonto ) { 
        this.monto = newMonto; 
    }
}
