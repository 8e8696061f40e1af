/*
 * Holds the header and body values of an SPEI credit message: date, time, operation date and
 * server folio, then counts, lists, monetary totals, balances, a certificate serial and two Short
 * flags. Each accessor only reads or replaces its field, with no checks or conversion. A null
 * therefore means the value was never set. A list handed to a setter is kept as that same object,
 * so later changes to it show through the getter.
 */
package valtavex.spei.clases.values;

import java.util.ArrayList;

/**
 * Unlike most value classes in this package it does not extend ValueAbstract, and it has no
 * constructor, so every field starts as null.
 */
public class AbonosTuxedoValue {
    //Datos encabezado SPEI
    private Integer Fecha;
    private Integer Hora;
    private Integer FechaOper;
    private Integer FolioServ;

    //Mensaje para abonos SPEI
    private Integer NumAbonosT;
    /**
     * The list fields are raw ArrayList, so element types are not checked when compiling, and a
     * reader must cast each element to whatever type the filler stored.
     */
    private ArrayList Instituciones;
    private ArrayList InstClaves;
    private ArrayList NumFoliosPaq;
    private ArrayList FoliosPagos;
    /**
     * Totals and balances here are Double, unlike the BigDecimal amounts in AdmonSaldosValue, so
     * sums of them carry binary floating-point rounding.
     */
    private Double MontoTotalAbonosT;
    private Integer NumAbonosV;
    private ArrayList OrdenesV;
    private Double MontoTotalAbonosV;
    private Double Saldo;
    private Double SaldoRes;
    private String CerSerie;
    /**
     * Stored as afectaSaldos but reached only through setAfectaSaldo and getAfectaSaldo, in the
     * singular, so a lookup by accessor name uses afectaSaldo.
     */
    private Short afectaSaldos;

    private Short particion;

    public Integer getFecha() {
        return Fecha;
    }

    public void setFecha(Integer Fecha) {
        this.Fecha = Fecha;
    }

    public Integer getHora() {
        return Hora;
    }

    public void setHora(Integer Hora) {
        this.Hora = Hora;
    }

    public Integer getFechaOper() {
        return FechaOper;
    }

    public void setFechaOper(Integer FechaOper) {
        this.FechaOper = FechaOper;
    }

    public Integer getFolioServ() {
        return FolioServ;
    }

    public void setFolioServ(Integer FolioServ) {
        this.FolioServ = FolioServ;
    }

    public Integer getNumAbonosT() {
        return NumAbonosT;
    }

    public void setNumAbonosT(Integer NumAbonosT) {
        this.NumAbonosT = NumAbonosT;
    }

    public ArrayList getInstituciones() {
        return Instituciones;
    }

    /**
     * Keeps the caller's list itself with nothing copied, so adding to that list afterwards
     * changes what getInstituciones returns; the other list setters behave the same way.
     */
    public void setInstituciones(ArrayList Instituciones) {
        this.Instituciones = Instituciones;
    }

    public ArrayList getInstClaves() {
        return InstClaves;
    }

    public void setInstClaves(ArrayList InstClaves) {
        this.InstClaves = InstClaves;
    }

    public ArrayList getNumFoliosPaq() {
        return NumFoliosPaq;
    }

    public void setNumFoliosPaq(ArrayList NumFoliosPaq) {
        this.NumFoliosPaq = NumFoliosPaq;
    }

    public ArrayList getFoliosPagos() {
        return FoliosPagos;
    }

    public void setFoliosPagos(ArrayList FoliosPagos) {
        this.FoliosPagos = FoliosPagos;
    }

    public Double getMontoTotalAbonosT() {
        return MontoTotalAbonosT;
    }

    public void setMontoTotalAbonosT(Double MontoTotalAbonosT) {
        this.MontoTotalAbonosT = MontoTotalAbonosT;
    }

    public Integer getNumAbonosV() {
        return NumAbonosV;
    }

    public void setNumAbonosV(Integer NumAbonosV) {
        this.NumAbonosV = NumAbonosV;
    }

    public ArrayList getOrdenesV() {
        return OrdenesV;
    }

    public void setOrdenesV(ArrayList OrdenesV) {
        this.OrdenesV = OrdenesV;
    }

    public Double getMontoTotalAbonosV() {
        return MontoTotalAbonosV;
    }

    public void setMontoTotalAbonosV(Double MontoTotalAbonosV) {
        this.MontoTotalAbonosV = MontoTotalAbonosV;
    }

    public Double getSaldo() {
        return Saldo;
    }

    public void setSaldo(Double Saldo) {
        this.Saldo = Saldo;
    }

    public Double getSaldoRes() {
        return SaldoRes;
    }

    public void setSaldoRes(Double SaldoRes) {
        this.SaldoRes = SaldoRes;
    }

    public String getCerSerie() {
        return CerSerie;
    }

    public void setCerSerie(String CerSerie) {
        this.CerSerie = CerSerie;
    }

    public void setAfectaSaldo(Short afectaSaldoss) {
        this.afectaSaldos = afectaSaldoss;
    }

    public Short getAfectaSaldo() {
        return afectaSaldos;
    }

    public void setParticion(Short particion) {
        this.particion = particion;
    }

    public Short getParticion() {
        return particion;
    }
}
