/*
 * Plain holder for one transfer-settlement message. All five fields start null. Each getter
 * returns its field as stored, and each setter replaces the field without checks, so a caller can
 * read null for any value that was never set.
 */
package valtavex.spei.clases.values;

import java.util.ArrayList;

/**
 * Carries the transfer settlement message on top of the common message fields inherited from
 * MensajeTuxedoValue: number of transfers, amount charged, balances and request folios.
 */
public class LiquidacionTraspasosValue extends MensajeTuxedoValue {
    /*=========================  Datos de Liquidacion de Traspasos  ===============================*/ 
    private Integer   numTraspasos;
    private Double    montoLiqCargo;
    private Double    saldoNoReservado;
    private Double    saldoReservado;
    /**
     * The setter keeps the list reference it is given, and the getter returns that same reference.
     * Changes made through either side therefore show in the other, and this class does not fix
     * the element type.
     */
    private ArrayList foliosSolicitud;

    /**
     * Nothing here ties this count to the size of foliosSolicitud; each is set separately.
     */
    public Integer getNumTraspasos() { 
        return this.numTraspasos; 
    }
    public void setNumTraspasos( Integer newNumTraspasos ) { 
        this.numTraspasos = newNumTraspasos; 
    }

    public Double getMontoLiqCargo() { 
        return this.montoLiqCargo; 
    }
    public void setMontoLiqCargo( Double newMontoLiqCargo ) { 
        this.montoLiqCargo = newMontoLiqCargo; 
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

    public ArrayList getFoliosSolicitud() { 
        return this.foliosSolicitud; 
    }
    public void setFoliosSolicitud( ArrayList newFoliosSolicitud ) { 
        this.foliosSolicitud = newFoliosSolicitud; 
    }
}
