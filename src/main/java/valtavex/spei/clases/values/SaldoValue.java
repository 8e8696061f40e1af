package valtavex.spei.clases.values;

import java.math.BigDecimal;

/**
 * Balance record that keeps each amount twice, as a Double and as a BigDecimal (for example
 * SiSalIni and bSiSalIni). The setters never copy one into the other, so callers must fill the
 * form they later read.
 */
public class SaldoValue {
  private  java.lang.Integer InsClave;
  private  java.lang.Double  SiSalIni;
  private  java.lang.Double  SiSaldoLocal;
  private  java.lang.Double  SiCargos;
  private  java.lang.Double  SiAbonos;
  private  java.lang.Double  SiSalRes;
  /**
   * Counters are kept as nullable Integers; null means not loaded, not zero.
   */
  private  java.lang.Integer SiVecesRes;
  private  java.lang.Integer SiVecesMod;
  private  java.lang.Integer SiMaxMen;
  private  java.lang.Integer SiLonCer;
  private  java.lang.Integer SiPorcPri;
  private  java.lang.Integer SiFechaOperacion;
  private  java.lang.String  SiCertServidor;
  private  java.lang.String  SiClave;
  private  java.lang.Integer SiDominio;
  private  java.lang.String  SiUser;
  private  java.lang.String  SiModulo;
  private  java.lang.Double  SiPorRes;
  private  java.lang.String  SiCveSimetrica;
  private  java.lang.Integer SiTamCdes;

    
  /**
   * The b-prefixed amounts are stored at whatever scale the caller set; only their getters round.
   */
  private  java.math.BigDecimal bSiSalIni;
  private  java.math.BigDecimal bSiSaldoLocal;
  private  java.math.BigDecimal bSiCargos;
  private  java.math.BigDecimal bSiAbonos;
  private  java.math.BigDecimal bSiSalRes;
  private  java.math.BigDecimal bSiPorRes;
  private  java.math.BigDecimal bSiPorcPri;
  
  /**
   * These BigDecimal amounts are returned exactly as stored, without the two-decimal rounding that
   * the b-prefixed getters apply.
   */
  private  java.math.BigDecimal SiCargosSalNoRes;
  private  java.math.BigDecimal SiCargosSalRes;
  private  java.math.BigDecimal SiAbonosSalNoRes;
  private  java.math.BigDecimal SiLiqTraspaso12SalNoRes;
  private  java.math.BigDecimal SiLiqTraspaso12SalRes;
  private  java.math.BigDecimal SiLiqTraspaso34SalNoRes;
  private  java.math.BigDecimal SiIncrementoSalRes;
  private  java.math.BigDecimal SiDecrementoSalRes;



  /****************************************
  *  g e t t e r     s e t t e r s        *
  ****************************************/
  public java.lang.Integer getInsClave()                 {return InsClave;}
  /**
   * The parameter shares the field's name, so this. is required here. The setters below that drop
   * it rely on a parameter name with different case.
   */
  public void setInsClave(Integer InsClave)              {this.InsClave = InsClave;}
  
  public java.lang.Double getSiSalIni()                 {return SiSalIni;}
  /**
   * Independent of bSiSalIni; setting the Double does not update the BigDecimal form.
   */
  public void setSiSalIni(java.lang.Double SiSalIni)              {this.SiSalIni = SiSalIni;}
  
  public java.lang.Double getSiSaldoLocal()                 {return SiSaldoLocal;}
  public void setSiSaldoLocal(java.lang.Double siSaldoLocal)    {this.SiSaldoLocal = siSaldoLocal;}  // Saldo Local.
  
  public java.lang.Double getSiSalRes()                 {return SiSalRes;}
  public void setSiSalRes(java.lang.Double SiSalRes)              {this.SiSalRes = SiSalRes;}

  public java.lang.Integer getSiVecesRes()                 {return SiVecesRes;}
  public void setSiVecesRes(Integer SiVecesRes)              {this.SiVecesRes = SiVecesRes;}
  
  public java.lang.Integer getSiVecesMod()                 {return SiVecesMod;}
  public void setSiVecesMod(Integer SiVecesMod)              {this.SiVecesMod = SiVecesMod;}
  
  public java.lang.Integer getSiMaxMen()                 {return SiMaxMen;}
  public void setSiMaxMen(Integer SiMaxMen)              {this.SiMaxMen = SiMaxMen;}
  
  public java.lang.Integer getSiLonCer()                 {return SiLonCer;}
  public void setSiLonCer(Integer SiLonCer)              {this.SiLonCer = SiLonCer;}
  
  public java.lang.Integer getSiPorcPri()                 {return SiPorcPri;}
  public void setSiPorcPri(Integer SiPorcPri)              {this.SiPorcPri = SiPorcPri;}
  
  /**
   * SiFechaOperacion is kept as an Integer, so no date validation happens and any int value is
   * accepted.
   */
  public java.lang.Integer getSiFechaOperacion()                 {return SiFechaOperacion;}
  public void setSiFechaOperacion(Integer SiFechaOperacion)              {this.SiFechaOperacion = SiFechaOperacion;}
  
  public java.lang.String getSiCertServidor()                 {return SiCertServidor;}
  public void setSiCertServidor(java.lang.String SiCertServidor)              {this.SiCertServidor = SiCertServidor;}
  
  public java.lang.Double getSiAbonos()                 {return SiAbonos;}
  public void setSiAbonos(java.lang.Double SiAbonos)              {this.SiAbonos = SiAbonos;}
  
  public java.lang.Double getSiCargos()                 {return SiCargos;}
  public void setSiCargos(java.lang.Double SiCargos)              {this.SiCargos = SiCargos;}
  
  public java.lang.String getSiClave()                 {return SiClave;}
  /**
   * Field and parameter differ only in the case of the first letter. Renaming the parameter to
   * match would silently assign the field to itself.
   */
  public void setSiClave(java.lang.String siClave)     {SiClave = siClave;}
  
  public java.lang.Integer getSiDominio()                 {return SiDominio;}
  public void setSiDominio(java.lang.Integer siDominio)     {SiDominio = siDominio;}
  
  public java.lang.String getSiUser()                 {return SiUser;}
  public void setSiUser(java.lang.String siUser)     {SiUser = siUser;}

  public java.lang.String getSiModulo()                 {return SiModulo;}
  public void setSiModulo(java.lang.String siModulo)     {SiModulo = siModulo;}
  
  public java.lang.Double getSiPorRes()                 {return SiPorRes;}
  public void setSiPorRes(java.lang.Double siPorRes)     {SiPorRes = siPorRes;}
  
  public java.lang.String getSiCveSimetrica()                 {return SiCveSimetrica;}
  /**
   * Stores the reference as given, with no trimming or length check.
   */
  public void setSiCveSimetrica(java.lang.String newSiCveSimetrica)       {
      SiCveSimetrica = newSiCveSimetrica;
      
      
  }
  
    /**
  * @return Regresa el valor de SiTamCdes de la instancia ".
  */
  public java.lang.Integer getSiTamCdes() {
     return SiTamCdes;
  }

  /**
  *Asigna el valor de SiTamCdes" de la instancia "
  @param newSiTamCdes Es el b. dato java.lang.Integer con el nuevo valor a asignar.
  */
  public void setSiTamCdes(java.lang.Integer newSiTamCdes)  {
    this.SiTamCdes = newSiTamCdes;
  }

  /**
   * @return Regresa el valor de SiSalIni" de la instancia ".
   */
     public java.math.BigDecimal getbSiSalIni() 
  {
    // Null passes through unchanged. Otherwise a rounded copy is returned and the field keeps its
    // full scale. HALF_UP rounds ties away from zero: 10.005 gives 10.01, 10.004 gives 10.00, and
    // -2.345 gives -2.35.
    if (this.bSiSalIni != null) {
            return bSiSalIni.setScale(2,BigDecimal.ROUND_HALF_UP);
    }
        return bSiSalIni;
  }

  /**
   *Asigna el valor de SiSalIni" de la instancia "
   @param newbSiSalIni Es el b. dato java.math.BigDecimal con el nuevo valor a asignar.
   */
  public void setbSiSalIni(java.math.BigDecimal newbSiSalIni) 
  {
    
      // No rounding happens on set, so a value such as 1.23456 stays at scale five until it is
      // read through the getter.
      bSiSalIni = newbSiSalIni;
  }
     /**
   * @return Regresa el valor de SiSaldoLocal" de la instancia ".
   */
     public java.math.BigDecimal getbSiSaldoLocal() 
  {
    // Same two-decimal HALF_UP rounding as getbSiSalIni; null is returned as null.
    if (this.bSiSaldoLocal != null) {
            return bSiSaldoLocal.setScale(2,BigDecimal.ROUND_HALF_UP);
    }
        return bSiSaldoLocal;
  }

  /**
   *Asigna el valor de SiSaldoLocal" de la instancia "
   @param newbSiSaldoLocal Es el b. dato java.math.BigDecimal con el nuevo valor a asignar.
   */
  public void setbSiSaldoLocal(java.math.BigDecimal newbSiSaldoLocal) 
  {
    bSiSaldoLocal = newbSiSaldoLocal;
  }
     /**
   * @return Regresa el valor de SiCargos" de la instancia ".
   */
     public java.math.BigDecimal getbSiCargos() 
  {
    if (this.bSiCargos != null) {
            return bSiCargos.setScale(2,BigDecimal.ROUND_HALF_UP);
    }
        return bSiCargos;
  }

  /**
   *Asigna el valor de SiCargos" de la instancia "
   @param newbSiCargos Es el b. dato java.math.BigDecimal con el nuevo valor a asignar.
   */
  public void setbSiCargos(java.math.BigDecimal newbSiCargos) 
  {
    
      bSiCargos = newbSiCargos;
  }
  
   public java.math.BigDecimal getbSiAbonos() 
  {
    if (this.bSiAbonos != null) {
            return bSiAbonos.setScale(2,BigDecimal.ROUND_HALF_UP);
    }
        return bSiAbonos;
  }

  /**
   *Asigna el valor de SiAbonos" de la instancia "
   @param newbSiAbonos Es el b. dato java.math.BigDecimal con el nuevo valor a asignar.
   */
  public void setbSiAbonos(java.math.BigDecimal newbSiAbonos) 
  {
    
      bSiAbonos = newbSiAbonos;
  }
  
   public java.math.BigDecimal getbSiSalRes() 
  {
    if (this.bSiSalRes != null) {
            return bSiSalRes.setScale(2,BigDecimal.ROUND_HALF_UP);
    }
        return bSiSalRes;
  }

  /**
   *Asigna el valor de SiSalRes" de la instancia "
   @param newbSiSalRes Es el b. dato java.math.BigDecimal con el nuevo valor a asignar.
   */
  public void setbSiSalRes(java.math.BigDecimal newbSiSalRes) 
  {
    
      bSiSalRes = newbSiSalRes;
  }
  
   public java.math.BigDecimal getbSiPorRes() 
  {
    // Rounded to two decimals like the amounts. setScale also pads a smaller scale, so 12.5 is
    // returned as 12.50.
    if (this.bSiPorRes != null) {
            return bSiPorRes.setScale(2,BigDecimal.ROUND_HALF_UP);
    }
        return bSiPorRes;
  }

  /**
   *Asigna el valor de SiPorRes" de la instancia "
   @param newbSiPorRes Es el b. dato java.math.BigDecimal con el nuevo valor a asignar.
   */
  public void setbSiPorRes(java.math.BigDecimal newbSiPorRes) 
  {
    
      bSiPorRes = newbSiPorRes;
  }
  
   public java.math.BigDecimal getbSiPorcPri() 
  {
    // bSiPorcPri is a BigDecimal independent of the Integer SiPorcPri. Setting one leaves the
    // other unchanged, and only this getter rounds to two decimals.
    if (this.bSiPorcPri != null) {
            return bSiPorcPri.setScale(2,BigDecimal.ROUND_HALF_UP);
    }
        return bSiPorcPri;
  }

  /**
   *Asigna el valor de SiPorcPri" de la instancia "
   @param newbSiPorcPri Es el b. dato java.math.BigDecimal con el nuevo valor a asignar.
   */
  public void setbSiPorcPri(java.math.BigDecimal newbSiPorcPri) 
  {
    
      bSiPorcPri = newbSiPorcPri;
  }

    /**
 * @return Returns the siCargosSalNoRes.
 */
public java.math.BigDecimal getSiCargosSalNoRes() {
    return SiCargosSalNoRes;
}
/**
 * @param siCargosSalNoRes The siCargosSalNoRes to set.
 */
public void setSiCargosSalNoRes(java.math.BigDecimal siCargosSalNoRes) {
    // No null check or rounding; the value is stored and returned as given.
    SiCargosSalNoRes = siCargosSalNoRes;
}
/**
 * @return Returns the siCargosSalRes.
 */
public java.math.BigDecimal getSiCargosSalRes() {
    return SiCargosSalRes;
}
/**
 * @param siCargosSalRes The siCargosSalRes to set.
 */
public void setSiCargosSalRes(java.math.BigDecimal siCargosSalRes) {
    SiCargosSalRes = siCargosSalRes;
}
/**
 * @return Returns the siAbonosSalNoRes.
 */
public java.math.BigDecimal getSiAbonosSalNoRes() {
    return SiAbonosSalNoRes;
}
/**
 * @param siAbonosSalNoRes The siAbonosSalNoRes to set.
 */
public void setSiAbonosSalNoRes(java.math.BigDecimal siAbonosSalNoRes) {
    SiAbonosSalNoRes = siAbonosSalNoRes;
}
/**
 * @return Returns the siLiqTraspaso12SalNoRes.
 */
public java.math.BigDecimal getSiLiqTraspaso12SalNoRes() {
    return SiLiqTraspaso12SalNoRes;
}
/**
 * @param siLiqTraspaso12SalNoRes The siLiqTraspaso12SalNoRes to set.
 */
public void setSiLiqTraspaso12SalNoRes(java.math.BigDecimal siLiqTraspaso12SalNoRes) {
    SiLiqTraspaso12SalNoRes = siLiqTraspaso12SalNoRes;
}
/**
 * @return Returns the siLiqTraspaso12SalRes.
 */
public java.math.BigDecimal getSiLiqTraspaso12SalRes() {
    return SiLiqTraspaso12SalRes;
}
/**
 * @param siLiqTraspaso12SalRes The siLiqTraspaso12SalRes to set.
 */
public void setSiLiqTraspaso12SalRes(java.math.BigDecimal siLiqTraspaso12SalRes) {
    SiLiqTraspaso12SalRes = siLiqTraspaso12SalRes;
}
/**
 * @return Returns the siLiqTraspaso34SalNoRes.
 */
public java.math.BigDecimal getSiLiqTraspaso34SalNoRes() {
    return SiLiqTraspaso34SalNoRes;
}
/**
 * @param siLiqTraspaso34SalNoRes The siLiqTraspaso34SalNoRes to set.
 */
public void setSiLiqTraspaso34SalNoRes(java.math.BigDecimal siLiqTraspaso34SalNoRes) {
    SiLiqTraspaso34SalNoRes = siLiqTraspaso34SalNoRes;
}
/**
 * @return Returns the siIncrementoSalRes.
 */
public java.math.BigDecimal getSiIncrementoSalRes() {
    return SiIncrementoSalRes;
}
/**
 * @param siIncrementoSalRes The siIncrementoSalRes to set.
 */
public void setSiIncrementoSalRes(java.math.BigDecimal siIncrementoSalRes) {
    SiIncrementoSalRes = siIncrementoSalRes;
}
/**
 * @return Returns the siDecrementoSalRes.
 */
public java.math.BigDecimal getSiDecrementoSalRes() {
    return SiDecrementoSalRes;
}
/**
 * @param siDecrementoSalRes The siDecrementoSalRes to set.
 */
public void setSiDecrementoSalRes(java.math.BigDecimal siDecrementoSalRes) {
    SiDecrementoSalRes = siDecrementoSalRes;
}
}
