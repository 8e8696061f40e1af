/*
 * Holds one balance snapshot as plain fields on top of ValueAbstract. It has an opening balance,
 * then two parallel groups of entries, exits and totals for settled payment orders and transfers,
 * one group ending in 1 and one ending in 2. It also holds available, reserved and total balances,
 * reservation limits and counters, percentages, pending send and receive amounts, and
 * synchronization and update stamps. Nothing is computed or checked inside the class. Every figure
 * is exactly what the caller stored, and consistency between related fields is the filler's job.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

import java.math.BigDecimal;

/**
 * There is no constructor, so every field starts null, and no getter substitutes zero; a caller
 * summing these values has to handle null first.
 */
public class AdmonSaldosValue extends ValueAbstract {

    /**
     * BigDecimal is immutable, so holding the caller's instance by reference cannot let later
     * caller code change a stored amount.
     */
    private BigDecimal  saldoInicial;
    /**
     * In declaration order, the fields ending in 1 sit with saldoDisponible and those ending in 2
     * with saldoReservado. The class itself never links the two groups.
     */
    private BigDecimal  totalEntradas1;
    private BigDecimal  totalSalidas1;
    private BigDecimal  saldoDisponible;
    private BigDecimal  entradasOPLiq1;
    private BigDecimal  salidasOPLiq1;
    /**
     * totalOPLiq1 is stored as given and not derived from entradasOPLiq1 and salidasOPLiq1. With
     * entries of 100 and exits of 40, it keeps whatever value was set, not necessarily 60 or 140.
     */
    private BigDecimal  totalOPLiq1;
    private BigDecimal  entradasTraspasos1;
    private BigDecimal  salidasTraspasos1;
    private BigDecimal  totalTraspasos1;
    private BigDecimal  totalEntradas2;
    private BigDecimal  totalSalidas2;
    private BigDecimal  saldoReservado;
    private BigDecimal  entradasOPLiq2;
    private BigDecimal  salidasOPLiq2;
    private BigDecimal  totalOPLiq2;
    private BigDecimal  entradasTraspasos2;
    private BigDecimal  salidasTraspasos2;
    private BigDecimal  totalTraspasos2;
    /**
     * saldoTotal is likewise only stored; the class never combines saldoDisponible and
     * saldoReservado to produce it.
     */
    private BigDecimal  saldoTotal;
    /**
     * These three reservation figures are Integer, while the percentages below are BigDecimal.
     * Combining them needs an explicit conversion, for example BigDecimal.valueOf(limiteReservado)
     * before multiplying by porcentajeLimite.
     */
    private Integer     limiteReservado;
    private Integer     vecesReservado;
    private Integer     disponibleReservado;
    private BigDecimal  porcentajeLimite; 
    private BigDecimal  porcentajeReservado; 
    /**
     * The capacity and pending amounts are Double and carry binary rounding.
     * BigDecimal.valueOf(0.1) yields 0.1, but new BigDecimal(0.1) yields the long binary expansion
     * of that double, so the choice matters when mixing them with the BigDecimal fields.
     */
    private Double      capacidadReservado; 
    private Double      pendienteEnvio; 
    private Double      pendienteRecibir; 
    /**
     * Dates and times are bare Integer values with no parsing or range check, and the class never
     * compares the synchronization stamp with the update stamp.
     */
    private Integer     fechaSincronizacion;
    private Integer     horaSincronizacion; 
    private Integer     fechaActualizacion; 
    private Integer     horaActualizacion; 
    
    /**
     * Accepts null, negative or any-scale amounts alike, since no validation happens here; the
     * other setters in this class behave the same way.
     */
    public void setSaldoInicial( BigDecimal newSaldoInicial ) { 
        this.saldoInicial = newSaldoInicial; 
    }
    public BigDecimal getSaldoInicial() { 
        return this.saldoInicial; 
    }
    public void setTotalEntradas1( BigDecimal newTotalEntradas1 ) { 
        this.totalEntradas1 = newTotalEntradas1; 
    }
    public BigDecimal getTotalEntradas1() { 
        return this.totalEntradas1; 
    }
    public void setTotalSalidas1( BigDecimal newTotalSalidas1 ) { 
        this.totalSalidas1 = newTotalSalidas1; 
    }
    public BigDecimal getTotalSalidas1() { 
        return this.totalSalidas1; 
    }
    public void setSaldoDisponible( BigDecimal newSaldoDisponible ) { 
        this.saldoDisponible = newSaldoDisponible; 
    }
    public BigDecimal getSaldoDisponible() { 
        return this.saldoDisponible; 
    }
    public void setEntradasOPLiq1( BigDecimal newEntradasOPLiq1 ) { 
        this.entradasOPLiq1 = newEntradasOPLiq1; 
    }
    public BigDecimal getEntradasOPLiq1() { 
        return this.entradasOPLiq1; 
    }
    public void setSalidasOPLiq1( BigDecimal newSalidasOPLiq1 ) { 
        this.salidasOPLiq1 = newSalidasOPLiq1; 
    }
    public BigDecimal getSalidasOPLiq1() { 
        return this.salidasOPLiq1; 
    }
    public void setTotalOPLiq1( BigDecimal newTotalOPLiq1 ) { 
        this.totalOPLiq1 = newTotalOPLiq1; 
    }
    public BigDecimal getTotalOPLiq1() { 
        return this.totalOPLiq1; 
    }
    public void setEntradasTraspasos1( BigDecimal newEntradasTraspasos1 ) { 
        this.entradasTraspasos1 = newEntradasTraspasos1; 
    }
    public BigDecimal getEntradasTraspasos1() { 
        return this.entradasTraspasos1; 
    }
    public void setSalidasTraspasos1( BigDecimal newSalidasTraspasos1 ) { 
        this.salidasTraspasos1 = newSalidasTraspasos1; 
    }
    public BigDecimal getSalidasTraspasos1() { 
        return this.salidasTraspasos1; 
    }
    public void setTotalTraspasos1( BigDecimal newTotalTraspasos1 ) { 
        this.totalTraspasos1 = newTotalTraspasos1; 
    }
    public BigDecimal getTotalTraspasos1() { 
        return this.totalTraspasos1; 
    }
    public void setTotalEntradas2( BigDecimal newTotalEntradas2 ) { 
        this.totalEntradas2 = newTotalEntradas2; 
    }
    public BigDecimal getTotalEntradas2() { 
        return this.totalEntradas2; 
    }
    public void setTotalSalidas2( BigDecimal newTotalSalidas2 ) { 
        this.totalSalidas2 = newTotalSalidas2; 
    }
    public BigDecimal getTotalSalidas2() { 
        return this.totalSalidas2; 
    }
    public void setSaldoReservado( BigDecimal newSaldoReservado ) { 
        this.saldoReservado = newSaldoReservado; 
    }
    public BigDecimal getSaldoReservado() { 
        return this.saldoReservado; 
    }
    public void setEntradasOPLiq2( BigDecimal newEntradasOPLiq2 ) { 
        this.entradasOPLiq2 = newEntradasOPLiq2; 
    }
    public BigDecimal getEntradasOPLiq2() { 
        return this.entradasOPLiq2; 
    }
    public void setSalidasOPLiq2( BigDecimal newSalidasOPLiq2 ) { 
        this.salidasOPLiq2 = newSalidasOPLiq2; 
    }
    public BigDecimal getSalidasOPLiq2() { 
        return this.salidasOPLiq2; 
    }
    public void setTotalOPLiq2( BigDecimal newTotalOPLiq2 ) { 
        this.totalOPLiq2 = newTotalOPLiq2; 
    }
    public BigDecimal getTotalOPLiq2() { 
        return this.totalOPLiq2; 
    }
    public void setEntradasTraspasos2( BigDecimal newEntradasTraspasos2 ) { 
        this.entradasTraspasos2 = newEntradasTraspasos2; 
    }
    public BigDecimal getEntradasTraspasos2() { 
        return this.entradasTraspasos2; 
    }
    public void setSalidasTraspasos2( BigDecimal newSalidasTraspasos2 ) { 
        this.salidasTraspasos2 = newSalidasTraspasos2; 
    }
    public BigDecimal getSalidasTraspasos2() { 
        return this.salidasTraspasos2; 
    }
    public void setTotalTraspasos2( BigDecimal newTotalTraspasos2 ) { 
        this.totalTraspasos2 = newTotalTraspasos2; 
    }
    public BigDecimal getTotalTraspasos2() { 
        return this.totalTraspasos2; 
    }
    public void setSaldoTotal( BigDecimal newSaldoTotal ) { 
        this.saldoTotal = newSaldoTotal; 
    }
    public BigDecimal getSaldoTotal() { 
        return this.saldoTotal; 
    }
    public void setLimiteReservado( Integer newLimiteReservado ) { 
        this.limiteReservado = newLimiteReservado; 
    }
    public Integer getLimiteReservado() { 
        return this.limiteReservado; 
    }
    public void setVecesReservado( Integer newVecesReservado ) { 
        this.vecesReservado = newVecesReservado; 
    }
    public Integer getVecesReservado() { 
        return this.vecesReservado; 
    }
    public void setDisponibleReservado( Integer newDisponibleReservado ) { 
        this.disponibleReservado = newDisponibleReservado; 
    }
    public Integer getDisponibleReservado() { 
        return this.disponibleReservado; 
    }
    public void setPorcentajeLimite( BigDecimal newPorcentajeLimite ) { 
        this.porcentajeLimite = newPorcentajeLimite; 
    }
    public BigDecimal getPorcentajeLimite() { 
        return this.porcentajeLimite; 
    }
    public void setPorcentajeReservado( BigDecimal newPorcentajeReservado ) { 
        this.porcentajeReservado = newPorcentajeReservado; 
    }
    public BigDecimal getPorcentajeReservado() { 
        return this.porcentajeReservado; 
    }
    public void setCapacidadReservado( Double newCapacidadReservado ) { 
        this.capacidadReservado = newCapacidadReservado; 
    }
    public Double getCapacidadReservado() { 
        return this.capacidadReservado; 
    }
    public void setPendienteEnvio( Double newPendienteEnvio ) { 
        this.pendienteEnvio = newPendienteEnvio; 
    }
    public Double getPendienteEnvio() { 
        return this.pendienteEnvio; 
    }
    public void setPendienteRecibir( Double newPendienteRecibir ) { 
        this.pendienteRecibir = newPendienteRecibir; 
    }
    public Double getPendienteRecibir() { 
        return this.pendienteRecibir; 
    }
    public void setFechaSincronizacion( Integer newfechaSincronizacion ) { 
        this.fechaSincronizacion = newfechaSincronizacion; 
    }
    public Integer getFechaSincronizacion() { 
        return this.fechaSincronizacion; 
    }
    public void setHoraSincronizacion( Integer newHoraSincronizacion ) { 
        this.horaSincronizacion = newHoraSincronizacion; 
    }
    public Integer getHoraSincronizacion() { 
        return this.horaSincronizacion; 
    }
    public void setFechaActualizacion( Integer newFechaActualizacion ) { 
        this.fechaActualizacion = newFechaActualizacion; 
    }
    public Integer getFechaActualizacion() { 
        return this.fechaActualizacion; 
    }
    public void setHoraActualizacion( Integer newHoraActualizacion ) { 
        this.horaActualizacion = newHoraActualizacion; 
    }
    public Integer getHoraActualizacion() { 
        return this.horaActualizacion; 
    }

}
