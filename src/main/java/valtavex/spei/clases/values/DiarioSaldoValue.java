package valtavex.spei.clases.values;

import java.math.BigDecimal;

/**
 * The two int fields start at 0 and the eight BigDecimal amounts start null, so an unset amount
 * reads as null rather than zero.
 */
public class DiarioSaldoValue {
	
	private int DsFechaOper 				= 0;
	private BigDecimal DsCargosPaqSR 		= null;
	private BigDecimal DsCargosPaqSNR 		= null;
	private BigDecimal DsAbonosPaq 			= null;
	private BigDecimal DsCargosTrasSR 		= null;
	private BigDecimal DsCargosTrasSNR 		= null;
	private BigDecimal DsAbonosTras 		= null;
	/**
	 * This counter is a primitive int, unlike the amounts, so it cannot be null and defaults to 0.
	 */
	private int DsNoIncSalRes 				= 0;
	private BigDecimal DsIncSR 				= null;
	private BigDecimal DsDecSR 				= null;
	
	/** Default constructor */
	public DiarioSaldoValue() {}
	
	/**
	 * @return Returns the DsFechaOper.
	 */
	public int getDsFechaOper() {
		return DsFechaOper;
	}
	/**
	 * @param value the DsFechaOper to set.
	 */
	public void setDsFechaOper(int value) {
		// Stored as given, with no range or format check.
		DsFechaOper = value;
	}

	/**
	 * @return Returns the DsCargosPaqSR.
	 */
	public BigDecimal getDsCargosPaqSR() {
		return DsCargosPaqSR;
	}
	/**
	 * @param value the DsCargosPaqSR to set.
	 */
	public void setDsCargosPaqSR(BigDecimal value) {
		// BigDecimal values are stored as passed; null is accepted and later returned as null.
		DsCargosPaqSR = value;
	}

	/**
	 * @return Returns the DsCargosPaqSNR.
	 */
	public BigDecimal getDsCargosPaqSNR() {
		return DsCargosPaqSNR;
	}
	/**
	 * @param value the DsCargosPaqSNR to set.
	 */
	public void setDsCargosPaqSNR(BigDecimal value) {
		DsCargosPaqSNR = value;
	}

	/**
	 * @return Returns the DsAbonosPaq.
	 */
	public BigDecimal getDsAbonosPaq() {
		return DsAbonosPaq;
	}
	/**
	 * @param value the DsAbonosPaq to set.
	 */
	public void setDsAbonosPaq(BigDecimal value) {
		DsAbonosPaq = value;
	}

	/**
	 * @return Returns the DsCargosTrasSR.
	 */
	public BigDecimal getDsCargosTrasSR() {
		return DsCargosTrasSR;
	}
	/**
	 * @param value the DsCargosTrasSR to set.
	 */
	public void setDsCargosTrasSR(BigDecimal value) {
		DsCargosTrasSR = value;
	}

	/**
	 * @return Returns the DsCargosTrasSNR.
	 */
	public BigDecimal getDsCargosTrasSNR() {
		return DsCargosTrasSNR;
	}
	/**
	 * @param value the DsCargosTrasSNR to set.
	 */
	public void setDsCargosTrasSNR(BigDecimal value) {
		DsCargosTrasSNR = value;
	}

	/**
	 * @return Returns the DsAbonosTras.
	 */
	public BigDecimal getDsAbonosTras() {
		return DsAbonosTras;
	}
	/**
	 * @param value the DsAbonosTras to set.
	 */
	public void setDsAbonosTras(BigDecimal value) {
		DsAbonosTras = value;
	}

	/**
	 * @return Returns the DsNoIncSalRes.
	 */
	public int getDsNoIncSalRes() {
		return DsNoIncSalRes;
	}
	/**
	 * @param value the DsNoIncSalRes to set.
	 */
	public void setDsNoIncSalRes(int value) {
		DsNoIncSalRes = value;
	}
	
	/**
	 * @return Returns the DsIncSR.
	 */
	public BigDecimal getDsIncSR() {
		return DsIncSR;
	}
	/**
	 * @param value the DsIncSR to set.
	 */
	public void setDsIncSR(BigDecimal value) {
		DsIncSR = value;
	}

	/**
	 * @return Returns the DsDecSR.
	 */
	public BigDecimal getDsDecSR() {
		return DsDecSR;
	}
	/**
	 * @param value the DsDecSR to set.
	 */
	public void setDsDecSR(BigDecimal value) {
		DsDecSR = value;
	}
}
