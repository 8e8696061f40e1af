/*
 * Extends MensajeTuxedoValue with transfer values: type, tracking key, settled credit amount, a
 * detail text with a separate size field, and unreserved and reserved balances. Each pair of
 * accessors only reads or replaces its field, and nothing is derived or validated.
 */
package valtavex.spei.clases.values;

public class AvisoTraspasoValue extends MensajeTuxedoValue {
    /*=============================  Datos de Aviso de Traspaso  ===================================*/ 
    private Short   tipoTraspaso;
    private String  cveRastreo;
    /**
     * The amount and both balances are Double, so they carry binary floating-point rounding.
     */
    private Double  montoLiqAbono;
    /**
     * tamTotDetalle is stored apart from detalleTraspaso and never compared with its length. As a
     * Short it holds at most 32767, so a longer detail text cannot have its full size recorded
     * here.
     */
    private Short   tamTotDetalle;
    private String  detalleTraspaso;
    /**
     * Both balances are set separately, and this class neither adds them nor checks that they
     * agree with montoLiqAbono.
     */
    private Double  saldoNoReservado;
    private Double  saldoReservado;

    public Short getTipoTraspaso() { 
        return this.tipoTraspaso; 
    }
    public void setTipoTraspaso( Short newTipoTraspaso ) { 
        this.tipoTraspaso = newTipoTraspaso; 
    }

    public String getCveRastreo() { 
        return this.cveRastreo; 
    }
    public void setCveRastreo( String newCveRastreo ) { 
        this.cveRastreo = newCveRastreo; 
    }

    public Double getMontoLiqAbono() { 
        return this.montoLiqAbono; 
    }
    public void setMontoLiqAbono( Double newMontoLiqAbono ) { 
        this.montoLiqAbono = newMontoLiqAbono; 
    }

    public Short getTamTotDetalle() { 
        return this.tamTotDetalle; 
    }
    public void setTamTotDetalle( Short newTamTotDetalle ) { 
        this.tamTotDetalle = newTamTotDetalle; 
    }

    public String getDetalleTraspaso() { 
        return this.detalleTraspaso; 
    }
    public void setDetalleTraspaso( String newDetalleTraspaso ) { 
        this.detalleTraspaso = newDetalleTraspaso; 
    }
    
    public Double getSaldoNoReservado() { 
        return this.saldoNoReservado; 
    }
    public void setSaldoNoReservado( Double newSaldoNoReservado ) { 
        this.saldoNoReservado = newSaldoNoReservado; 
    }

    public Double getSaldoReservado() { 
        return this.saldoReservado; 
    }
    public void setSaldoReservado( Double newSaldoReservado ) { 
        this.saldoReservado = newSaldoReservado; 
    }

}
