/*
 * Turns one received payment-order detail string into an OrdenesPagoValue, then checks the result.
 * ObtenDetalleTopT reads a comma-separated list of end offsets and cuts the detail into
 * consecutive slices. Each slice goes to a field chosen by the payment type and the slice's
 * position, and the getDetalle helpers convert it to String, Integer or Double. Numeric helpers
 * leave null for absent text, and the limited Double helper stores -1 for an unreadable amount.
 * obtenPrimerDatoConError reports the first code or IVA field holding -1, and validaDetalleOrden
 * reports the first required field left null, using the per-type list from obtenCamposPorTipoPago.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.comunes.SPEIProperties;

import com.bea.utiles.Utils;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Has no fields; every method works only on its arguments and on the value object it builds or
 * receives.
 */
public class ArmaRecepciones {
	
	/**
	 * Fills a value object for tipoPago 0 through 7; any other type returns an empty object.
	 * SepDetalle holds end offsets, and the slice for position i runs from the previous end plus
	 * one up to, but not including, offset i, so one separator character between fields is
	 * skipped. Example: detail "ABC|12|X" with "3,6" under type 0 gives "ABC" as the tracking key
	 * and 12 as the return code. Any exception is printed and null is returned; a null tipoPago, a
	 * null SepDetalle or a non-numeric offset all end this way.
	 */
	public OrdenesPagoValue ObtenDetalleTopT(Integer tipoPago, String detalle, String SepDetalle) throws NamingException, CreateException
	{
		// Created before the switch, so fields whose position is never reached, or whose slice
		// comes back null, stay unset.
		OrdenesPagoValue detalleOrdPago = new OrdenesPagoValue();
		
		try
		{
			
			
			int indSep = 0;
			int ind2Sep = 0;
			int indice1Sep = 0;
			
			
						
			// Start and end of the current slice; each type branch resets both before walking its
			// offsets.
			int indIni = 0;
			int indFin = 0;
			StringTokenizer st;
			Vector posiciones;
			int i;
			
			// Every branch repeats the same offset parsing and differs only in which setter
			// receives each position.
			switch (tipoPago)
			{
				case 0:
				{
					// StringTokenizer drops empty tokens, so "3,,6" yields two offsets; a token
					// with spaces or letters makes new Integer throw, and the method returns null.
					st = new StringTokenizer(SepDetalle,",");
					posiciones = new Vector();

					//busca todas las cadenas delimitadas por coma
					i=0;
					while (st.hasMoreTokens()) {
						posiciones.add(new Integer(st.nextToken()));
						i += 1;
					}
					
					
					
					indIni = 0;
					indFin = 0;
					
					for (i=0;i<posiciones.size();i++){
												
						// Offsets must rise: an end not greater than the start, or equal to or
						// past the string's length, gives a null field instead of an exception. An
						// offset of -1 takes the rest of the string, except when the slice would
						// start at 0.
						indFin = ((Integer)posiciones.get(i)).intValue();
						
																				
						// Type 0 reads only the tracking key and the return code.
						switch (i)
						{
							case 0:
							{
								detalleOrdPago.setOpCveRastreo(getDetalleString(detalle,indIni,indFin,30));								
								break;
							}
							case 1:
							{
								// The return code is cut to two characters before parsing;
								// non-numeric text leaves it null.
								detalleOrdPago.setCdClave(getDetalleInteger(detalle,indIni,indFin,2));
								break;
							}								
						}
						
						
						// Moves past the one-character separator that follows each field.
						indIni = indFin + 1;
					}
					
					break;
				}
				case 1:
				{
					st = new StringTokenizer(SepDetalle,",");
					posiciones = new Vector();

					//busca todas las cadenas delimitadas por coma
					i=0;
					while (st.hasMoreTokens()) {
						posiciones.add(new Integer(st.nextToken()));
						i += 1;
					}
					
					
					
					indIni = 0;
					indFin = 0;
					
					for (i=0;i<posiciones.size();i++){
												
						indFin = ((Integer)posiciones.get(i)).intValue();
						
																				
						// Type 1 reads payer name, account type, account and RFC/CURP, the same
						// four for the beneficiary, then second concept, IVA, reference number and
						// collection reference.
						switch (i)
						{
							
							case 0:
							{
								detalleOrdPago.setOpNomOrd(getDetalleString(detalle,indIni,indFin,40));
								break;
							}
							case 1:
							{
								detalleOrdPago.setTcClaveOrd(getDetalleInteger(detalle,indIni,indFin,2));
								break;
							}
							case 2:
							{
								// The payer account type was already set at position 1, so the
								// CLABE trimming below sees it; if a type came after its account,
								// the account would stay untrimmed.
								detalleOrdPago.setOpCuentaOrd(getDetalleString(detalle,indIni,indFin,20));
								//--- Para CLABE la cuenta llega a 20 posiciones, por lo que hay que recortar a 18
								if (SPEIProperties.getConectorHost2Host_Id() == 1)
									detalleOrdPago.setOpCuentaOrd(ajustarTamCtaXTcClabe(detalleOrdPago.getOpCuentaOrd(),detalleOrdPago.getTcClaveOrd()));
								break;
							}								
							case 3:
							{
								detalleOrdPago.setOpRfcCurpOrd(getDetalleString(detalle,indIni,indFin,18));
								break;
							}
							case 4:
							{
								detalleOrdPago.setOpNomBen(getDetalleString(detalle,indIni,indFin,40));
								break;
							}
							case 5:
							{
								detalleOrdPago.setTcClaveBen(getDetalleInteger(detalle,indIni,indFin,2));								
								break;
							}
							case 6:
							{
								detalleOrdPago.setOpCuentaBen(getDetalleString(detalle,indIni,indFin,20));
								//--- Para CLABE la cuenta llega a 20 posiciones, por lo que hay que recortar a 18
								if (SPEIProperties.getConectorHost2Host_Id() == 1)
									detalleOrdPago.setOpCuentaBen(ajustarTamCtaXTcClabe(detalleOrdPago.getOpCuentaBen(),detalleOrdPago.getTcClaveBen()));
								break;
							}
							case 7:
							{
								detalleOrdPago.setOpRfcCurpBen(getDetalleString(detalle,indIni,indFin,18));
								break;
							}
							case 8:
							{
								detalleOrdPago.setOpConceptoPag2(getDetalleString(detalle,indIni,indFin,40));
								break;
							}
							case 9:
							{
								// IVA goes through the limited Double helper, which stores -1 for
								// text it cannot read; obtenPrimerDatoConError reports that as
								// ":Iva".
								detalleOrdPago.setOpIva(getDetalleDouble(detalle,indIni,indFin,19));
								break;
							}
							case 10:
							{
								// Cut to seven characters, so any numeric reference fits in an
								// int; unparsable text leaves null.
								detalleOrdPago.setOpRefNumerica(getDetalleInteger(detalle,indIni,indFin,7));
								break;
							}
							case 11:
							{
								detalleOrdPago.setOpRefCobranza(getDetalleString(detalle,indIni,indFin,40));
								break;
							}
							default:
							{								
								// Offsets beyond the known positions are logged and ignored, but
								// they still advance the start of the next slice.
								Utils.log("!!!!!!!!!!!!! No hay caso ");							
							}
							
						}
						
						
						indIni = indFin + 1;
					}
						
					break;
				}
				case 2:
				{
					st = new StringTokenizer(SepDetalle,",");
					posiciones = new Vector();

					//busca todas las cadenas delimitadas por coma
					i=0;
					while (st.hasMoreTokens()) {
						posiciones.add(new Integer(st.nextToken()));
						i += 1;
					}
					
					
					
					indIni = 0;
					indFin = 0;
					
					for (i=0;i<posiciones.size();i++){
												
						indFin = ((Integer)posiciones.get(i)).intValue();
						
																				
						// Type 2 reads the payer block, beneficiary name only, a concept of up to
						// 210 characters, a 10-character payment key and IVA.
						switch (i)
						{
							case 0:
							{
								detalleOrdPago.setOpNomOrd(getDetalleString(detalle,indIni,indFin,40));
								break;
							}
							case 1:
							{
								detalleOrdPago.setTcClaveOrd(getDetalleInteger(detalle,indIni,indFin,2));
								break;
							}
							case 2:
							{
								detalleOrdPago.setOpCuentaOrd(getDetalleString(detalle,indIni,indFin,20));
								//--- Para CLABE la cuenta llega a 20 posiciones, por lo que hay que recortar a 18
								if (SPEIProperties.getConectorHost2Host_Id() == 1)
									detalleOrdPago.setOpCuentaOrd(ajustarTamCtaXTcClabe(detalleOrdPago.getOpCuentaOrd(),detalleOrdPago.getTcClaveOrd()));
								break;
							}
							case 3:
							{
								detalleOrdPago.setOpRfcCurpOrd(getDetalleString(detalle,indIni,indFin,18));
								break;
							}
							case 4:
							{
								detalleOrdPago.setOpNomBen(getDetalleString(detalle,indIni,indFin,40));
								break;
							}								
							case 5:
							{
								// The payment concept allows 210 characters, the widest field in
								// any type.
								detalleOrdPago.setOpConceptoPago(getDetalleString(detalle,indIni,indFin,210));
								break;
							}
							case 6:
							{
								detalleOrdPago.setOpClavePago(getDetalleString(detalle,indIni,indFin,10));
								break;
							}
							case 7:
							{
								detalleOrdPago.setOpIva(getDetalleDouble(detalle,indIni,indFin,19));
								break;
							}
							default:
							{								
								Utils.log("!!!!!!!!!!!!! No hay caso ");							
							}
							
						}
						
						
						indIni = indFin + 1;
					}
							
					break;
				}
				case 3:
				{
					st = new StringTokenizer(SepDetalle,",");
					posiciones = new Vector();

					//busca todas las cadenas delimitadas por coma
					i=0;
					while (st.hasMoreTokens()) {
						posiciones.add(new Integer(st.nextToken()));
						i += 1;
					}
					
					
					
					indIni = 0;
					indFin = 0;
					
					for (i=0;i<posiciones.size();i++){
												
						indFin = ((Integer)posiciones.get(i)).intValue();
						
																				
						// Type 3 reads the payer block, beneficiary name, type and account, then a
						// second beneficiary as name, RFC/CURP, type and account, followed by both
						// concepts, IVA and reference number.
						switch (i)
						{
							case 0:
							{
								detalleOrdPago.setOpNomOrd(getDetalleString(detalle,indIni,indFin,40));
								break;
							}
							case 1:
							{
								detalleOrdPago.setTcClaveOrd(getDetalleInteger(detalle,indIni,indFin,2));
								break;
							}
							case 2:
							{
								detalleOrdPago.setOpCuentaOrd(getDetalleString(detalle,indIni,indFin,20));
								//--- Para CLABE la cuenta llega a 20 posiciones, por lo que hay que recortar a 18
								if (SPEIProperties.getConectorHost2Host_Id() == 1)
									detalleOrdPago.setOpCuentaOrd(ajustarTamCtaXTcClabe(detalleOrdPago.getOpCuentaOrd(),detalleOrdPago.getTcClaveOrd()));
								break;
							}
							case 3:
							{
								detalleOrdPago.setOpRfcCurpOrd(getDetalleString(detalle,indIni,indFin,18));
								break;
							}
							case 4:
							{
								detalleOrdPago.setOpNomBen(getDetalleString(detalle,indIni,indFin,40));
								break;
							}
							case 5:
							{
								detalleOrdPago.setTcClaveBen(getDetalleInteger(detalle,indIni,indFin,2));
								break;
							}
							case 6:
							{
								detalleOrdPago.setOpCuentaBen(getDetalleString(detalle,indIni,indFin,20));
								//--- Para CLABE la cuenta llega a 20 posiciones, por lo que hay que recortar a 18
								if (SPEIProperties.getConectorHost2Host_Id() == 1)
									detalleOrdPago.setOpCuentaBen(ajustarTamCtaXTcClabe(detalleOrdPago.getOpCuentaBen(),detalleOrdPago.getTcClaveBen()));
								break;
							}
							case 7:
							{
								detalleOrdPago.setOpNomBen2(getDetalleString(detalle,indIni,indFin,40));
								break;
							}
							case 8:
							{
								detalleOrdPago.setOpRfcCurpBen2(getDetalleString(detalle,indIni,indFin,18));
								break;
							}
							case 9:
							{
								// Types 3 and 6 are the only ones that read a second beneficiary,
								// the same tpClave values for which obtenPrimerDatoConError checks
								// the second account type.
								detalleOrdPago.setTcClaveBen2(getDetalleInteger(detalle,indIni,indFin,2));
								break;
							}
							case 10:
							{
								detalleOrdPago.setOpCuentaBen2(getDetalleString(detalle,indIni,indFin,20));
								//--- Para CLABE la cuenta llega a 20 posiciones, por lo que hay que recortar a 18
								if (SPEIProperties.getConectorHost2Host_Id() == 1)
									detalleOrdPago.setOpCuentaBen2(ajustarTamCtaXTcClabe(detalleOrdPago.getOpCuentaBen2(),detalleOrdPago.getTcClaveBen2()));
								break;
							}
							case 11:
							{
								detalleOrdPago.setOpConceptoPago(getDetalleString(detalle,indIni,indFin,210));
								break;
							}
							case 12:
							{
								detalleOrdPago.setOpConceptoPag2(getDetalleString(detalle,indIni,indFin,40));
								break;
							}
							case 13:
							{
								detalleOrdPago.setOpIva(getDetalleDouble(detalle,indIni,indFin,19));
								break;
							}
							case 14:
							{
								detalleOrdPago.setOpRefNumerica(getDetalleInteger(detalle,indIni,indFin,7));
								break;
							}								
							default:
							{								
								Utils.log("!!!!!!!!!!!!! No hay caso ");							
							}							
						}
						
						
						indIni = indFin + 1;
					}
								
					break;
				}
				case 4:
				{
					st = new StringTokenizer(SepDetalle,",");
					posiciones = new Vector();

					//busca todas las cadenas delimitadas por coma
					i=0;
					while (st.hasMoreTokens()) {
						posiciones.add(new Integer(st.nextToken()));
						i += 1;
					}
					
					
					
					indIni = 0;
					indFin = 0;
					
					for (i=0;i<posiciones.size();i++){
												
						indFin = ((Integer)posiciones.get(i)).intValue();
						
																				
						// Type 4 reads the payer block, then operation type, concept, IVA and
						// reference number.
						switch (i)
						{
							
							case 0:
							{
								detalleOrdPago.setOpNomOrd(getDetalleString(detalle,indIni,indFin,40));
								break;
							}
							case 1:
							{
								detalleOrdPago.setTcClaveOrd(getDetalleInteger(detalle,indIni,indFin,2));
								break;
							}
							case 2:
							{
								detalleOrdPago.setOpCuentaOrd(getDetalleString(detalle,indIni,indFin,20));
								//--- Para CLABE la cuenta llega a 20 posiciones, por lo que hay que recortar a 18
								if (SPEIProperties.getConectorHost2Host_Id() == 1)
									detalleOrdPago.setOpCuentaOrd(ajustarTamCtaXTcClabe(detalleOrdPago.getOpCuentaOrd(),detalleOrdPago.getTcClaveOrd()));
								break;
							}								
							case 3:
							{
								detalleOrdPago.setOpRfcCurpOrd(getDetalleString(detalle,indIni,indFin,18));
								break;
							}
							case 4:
							{
								detalleOrdPago.setToClave(getDetalleInteger(detalle,indIni,indFin,2));
								break;
							}
							case 5:
							{
								detalleOrdPago.setOpConceptoPago(getDetalleString(detalle,indIni,indFin,210));
								break;
							}
							case 6:
							{
								detalleOrdPago.setOpIva(getDetalleDouble(detalle,indIni,indFin,19));
								break;
							}
							case 7:
							{
								detalleOrdPago.setOpRefNumerica(getDetalleInteger(detalle,indIni,indFin,7));
								break;
							}								
							// Unlike the other types, extra offsets here are ignored without a log
							// entry.
							default:
							{								
							}
							
						}
						
						
						indIni = indFin + 1;
					}
						
					break;
				}
				case 5:
				{
					st = new StringTokenizer(SepDetalle,",");
					posiciones = new Vector();

					//busca todas las cadenas delimitadas por coma
					i=0;
					while (st.hasMoreTokens()) {
						posiciones.add(new Integer(st.nextToken()));
						i += 1;
					}
					
					
					
					indIni = 0;
					indFin = 0;
					
					for (i=0;i<posiciones.size();i++){
												
						indFin = ((Integer)posiciones.get(i)).intValue();
						
																				
						// Type 5 has no payer data; it reads beneficiary name, type, account and
						// RFC/CURP, then second concept, IVA and reference number.
						switch (i)
						{
							case 0:
							{
								detalleOrdPago.setOpNomBen(getDetalleString(detalle,indIni,indFin,40));
								break;
							}
							case 1:
							{
								detalleOrdPago.setTcClaveBen(getDetalleInteger(detalle,indIni,indFin,2));
								break;
							}
							case 2:
							{
								detalleOrdPago.setOpCuentaBen(getDetalleString(detalle,indIni,indFin,20));
								//--- Para CLABE la cuenta llega a 20 posiciones, por lo que hay que recortar a 18
								if (SPEIProperties.getConectorHost2Host_Id() == 1)
									detalleOrdPago.setOpCuentaBen(ajustarTamCtaXTcClabe(detalleOrdPago.getOpCuentaBen(),detalleOrdPago.getTcClaveBen()));
								break;
							}
							case 3:
							{
								detalleOrdPago.setOpRfcCurpBen(getDetalleString(detalle,indIni,indFin,18));
								break;
							}										
							case 4:
							{
								detalleOrdPago.setOpConceptoPag2(getDetalleString(detalle,indIni,indFin,40));
								break;
							}
							case 5:
							{
								detalleOrdPago.setOpIva(getDetalleDouble(detalle,indIni,indFin,19));
								break;
							}
							case 6:
							{
								detalleOrdPago.setOpRefNumerica(getDetalleInteger(detalle,indIni,indFin,7));
								break;
							}									
							default:
							{								
								Utils.log("!!!!!!!!!!!!! No hay caso ");							
							}
							
						}
						
						
						indIni = indFin + 1;
					}
						
					break;
				}
				case 6:
				{
					st = new StringTokenizer(SepDetalle,",");
					posiciones = new Vector();

					//busca todas las cadenas delimitadas por coma
					i=0;
					while (st.hasMoreTokens()) {
						posiciones.add(new Integer(st.nextToken()));
						i += 1;
					}
					
					
					
					indIni = 0;
					indFin = 0;
					
					for (i=0;i<posiciones.size();i++){
												
						indFin = ((Integer)posiciones.get(i)).intValue();
						
																				
						// Type 6 reads beneficiary name, type and account, the second
						// beneficiary's name, RFC/CURP, type and account, then both concepts, IVA
						// and reference number.
						switch (i)
						{
							case 0:
							{
								detalleOrdPago.setOpNomBen(getDetalleString(detalle,indIni,indFin,40));
								break;
							}									
							case 1:
							{
								detalleOrdPago.setTcClaveBen(getDetalleInteger(detalle,indIni,indFin,2));
								break;
							}
							case 2:
							{
								detalleOrdPago.setOpCuentaBen(getDetalleString(detalle,indIni,indFin,20));
								//--- Para CLABE la cuenta llega a 20 posiciones, por lo que hay que recortar a 18
								if (SPEIProperties.getConectorHost2Host_Id() == 1)
									detalleOrdPago.setOpCuentaBen(ajustarTamCtaXTcClabe(detalleOrdPago.getOpCuentaBen(),detalleOrdPago.getTcClaveBen()));
								break;
							}	
							case 3:
							{
								detalleOrdPago.setOpNomBen2(getDetalleString(detalle,indIni,indFin,40));
								break;
							}
							case 4:
							{
								detalleOrdPago.setOpRfcCurpBen2(getDetalleString(detalle,indIni,indFin,18));
								break;
							}
							case 5:
							{
								detalleOrdPago.setTcClaveBen2(getDetalleInteger(detalle,indIni,indFin,2));
								break;
							}
							case 6:
							{
								detalleOrdPago.setOpCuentaBen2(getDetalleString(detalle,indIni,indFin,20));
								//--- Para CLABE la cuenta llega a 20 posiciones, por lo que hay que recortar a 18
								if (SPEIProperties.getConectorHost2Host_Id() == 1)
									detalleOrdPago.setOpCuentaBen2(ajustarTamCtaXTcClabe(detalleOrdPago.getOpCuentaBen2(),detalleOrdPago.getTcClaveBen2()));
								break;
							}
							case 7:
							{
								detalleOrdPago.setOpConceptoPago(getDetalleString(detalle,indIni,indFin,210));
								break;
							}
							case 8:
							{
								detalleOrdPago.setOpConceptoPag2(getDetalleString(detalle,indIni,indFin,40));
								break;
							}
							case 9:
							{
								detalleOrdPago.setOpIva(getDetalleDouble(detalle,indIni,indFin,19));
								break;
							}
							case 10:
							{
								detalleOrdPago.setOpRefNumerica(getDetalleInteger(detalle,indIni,indFin,7));
								break;
							}
							default:
							{								
								Utils.log("!!!!!!!!!!!!! No hay caso ");							
							}							
						}
						
						
						indIni = indFin + 1;
					}
								
					break;
				}
				case 7:
				{
					st = new StringTokenizer(SepDetalle,",");
					posiciones = new Vector();

					//busca todas las cadenas delimitadas por coma
					i=0;
					while (st.hasMoreTokens()) {
						posiciones.add(new Integer(st.nextToken()));
						i += 1;
					}
					
					
					
					indIni = 0;
					indFin = 0;
					
					for (i=0;i<posiciones.size();i++){
												
						indFin = ((Integer)posiciones.get(i)).intValue();
						
																				
						// Type 7 reads only operation type, concept, IVA and reference number.
						switch (i)
						{
							case 0:
							{
								detalleOrdPago.setToClave(getDetalleInteger(detalle,indIni,indFin,2));
								break;
							}
							case 1:
							{
								detalleOrdPago.setOpConceptoPago(getDetalleString(detalle,indIni,indFin,210));
								break;
							}									
							case 2:
							{
								detalleOrdPago.setOpIva(getDetalleDouble(detalle,indIni,indFin,19));
								break;
							}		
							case 3:
							{
								detalleOrdPago.setOpRefNumerica(getDetalleInteger(detalle,indIni,indFin,7));
								break;
							}
							default:
							{								
								Utils.log("!!!!!!!!!!!!! No hay caso ");							
							}							
						}						
						indIni = indFin + 1;
					}
						
					break;
				}
			}//switch (tipoPago)						
			
			return detalleOrdPago;
			
		}//try		
		catch(Exception e)
		{
			// Callers get null rather than a partly filled object whenever parsing throws.
			e.printStackTrace();
			return null;
		}		
	}
	
	/**
	 * Returns the half-open slice [index1, index2) only when index1 is below index2 and index2 is
	 * below the length, so an empty or reversed slice, or one ending exactly at the string's end,
	 * gives null. An index2 of -1 means to the end. Example with "ABCDE": (1,3) gives "BC", (1,-1)
	 * gives "BCDE", (0,5) gives null. A null detalle throws unless both indexes are -1.
	 */
	private String getDetalleString(String detalle,int index1,int index2)
	{			
		if (index1==-1 && index2==-1)
			return null;
		
		if (index1<detalle.length() && index2<detalle.length() && index1<index2)
			return detalle.substring(index1,index2);
		else if (index2==-1)
		{			
			if (index1>=detalle.length() || index1==-1 || index1==0)
				return null;
			else if (index1<detalle.length())
				return detalle.substring(index1);
		}				
		return null;
	}	
	
	/**
	 * Cuts the slice to its first charLimit characters; a 45-character name with limit 40 keeps
	 * characters 0 to 39. Null passes through unchanged.
	 */
	private String getDetalleString(String detalle,int index1,int index2, int charLimit)
	{			
		String detalle2 = getDetalleString(detalle, index1, index2);
		if (detalle2 != null && detalle2.length() > charLimit)
			return detalle2.substring(0,charLimit);
		
		return detalle2;
	}
	
	/**
	 * Parses the unlimited slice as an int; a null slice, unparsable text or any Throwable leaves
	 * null. Integer.parseInt does not trim, so a padded slice such as "4 " also gives null.
	 */
	private Integer getDetalleInteger(String detalle,int index1,int index2)
	{
		String detalleString = getDetalleString(detalle,index1,index2);
		Integer detalleInteger = null;
		
		try
		{
			if (detalleString != null)
			{
				int intdetalle = Integer.parseInt(detalleString);
				detalleInteger = new Integer(intdetalle);
			}
		}
		catch(Throwable e)
		{
			
		}
		return detalleInteger;
	}
	
	/**
	 * Truncates before parsing, so with limit 2 the slice "123" is read as 12; failures leave
	 * null.
	 */
	private Integer getDetalleInteger(String detalle,int index1,int index2, int charLimit)
	{
		String detalleString = getDetalleString(detalle,index1,index2,charLimit);
		Integer detalleInteger = null;
		
		try
		{
			if (detalleString != null)
			{
				int intdetalle = Integer.parseInt(detalleString);
				detalleInteger = new Integer(intdetalle);
			}
		}
		catch(Throwable e)
		{
			
		}
		return detalleInteger;
	}
		
	/**
	 * Same as getDetalleInteger but uses Double.parseDouble, which accepts surrounding whitespace;
	 * failures leave null.
	 */
	private Double getDetalleDouble(String detalle,int index1,int index2)
	{
		String detalleString = getDetalleString(detalle,index1,index2);
		Double detalleDouble = null;
		
		try
		{
			if (detalleString != null)
			{
				double dbldetalle = Double.parseDouble(detalleString);
				detalleDouble = new Double(dbldetalle);
			}
		}
		catch(Throwable e)
		{
			
		}
		return detalleDouble;
	}
	
	/**
	 * After truncation, measures the characters before the first '.', or the whole slice when
	 * there is none; more than 16 stores -1 without parsing. A parse Exception also stores -1,
	 * while a null slice stays null. Example with limit 19: "1234.56" has a 4-character integer
	 * part and becomes 1234.56, while "12345678901234567" has 17 and becomes -1.
	 */
	private Double getDetalleDouble(String detalle,int index1,int index2, int charLimit)
	{
		String detalleString = getDetalleString(detalle,index1,index2,charLimit);
		Double detalleDouble = null;
		
		try
		{
			if (detalleString != null)
			{
				int tamParteEntera = 0;
				// A leading sign counts toward the integer part, so "-1234.5" measures 5.
				if (detalleString.indexOf('.') != -1)
				{
					String aux = detalleString.substring(0, detalleString.indexOf('.'));
					tamParteEntera = aux.length();
				}
				else
					tamParteEntera = detalleString.length();
				
				if (tamParteEntera > 16)
					detalleDouble = new Double(String.valueOf(-1));
				else 
				{
					double dbldetalle = Double.parseDouble(detalleString);
					detalleDouble = new Double(dbldetalle);
				}
			}
		}
		catch(Exception e)
		{
			// This -1 is the value obtenPrimerDatoConError compares against to report ":Iva".
			detalleDouble = new Double(String.valueOf(-1));
		}
		catch(Throwable e)
		{
			
		}
		return detalleDouble;
	}
	
	//Obtiene el primer tipo de dato que haya generado un error de conversion, en caso de que ninguno genere error retorna null	
	public String obtenPrimerDatoConError(OrdenesPagoValue ordPago)
	{
		// Checks return code, operation type, payer account type, beneficiary account type, second
		// beneficiary account type and IVA in that order, returning the label of the first equal
		// to -1. Null fields are skipped, and only one label is ever returned.
		String result=null;
		
		//Se verifican los tipos de datos: cd_clave, to_clave, tc_clave_ord, tc_clave_ben, tc_clave_ben2, iva
		if (ordPago.getCdClave() != null && ordPago.getCdClave().intValue() == -1)
			result = ":Cve Devolucion";
		else if (ordPago.getToClave() != null && ordPago.getToClave().intValue() == -1)
			result = ":Tipo Operacion";
		else if (ordPago.getTcClaveOrd() != null && ordPago.getTcClaveOrd().intValue() == -1)
			result = ":TCta Ordnante";
		else if (ordPago.getTcClaveBen() != null && ordPago.getTcClaveBen().intValue() == -1)
			result = ":TipoCta Benef";
		else if (ordPago.getTcClaveBen2() != null && ordPago.getTcClaveBen2().intValue() == -1)
		{
			// Once TcClaveBen2 is -1 this branch is taken whatever it decides, so the IVA check at
			// the end of the chain is not reached even when no label is set here.
			Utils.log("[obtenPrimerDatoConError]VALIDA_DATOS_OBLIGATORIOS_TcClaveBen2  ordPago.getTpClave():" + ordPago.getTpClave());
			//Un -1 en el tipo de cuenta 2 (TipoCta Benef2) marca que no es catalogado
			if (ordPago.getTpClave() != null &&
				(ordPago.getTpClave().intValue() == 6 ||
				 ordPago.getTpClave().intValue() == 3))
			{
				// A -1 second account type counts only for payment types 3 and 6, the types whose
				// parsing fills a second beneficiary; for other types it is ignored.
				Utils.log("[obtenPrimerDatoConError]VALIDA_DATOS_MANDATORIO_TcClaveBen2    TiposPago: *->TerceroVostro  CuentaBen2:|" + ordPago.getOpCuentaBen2() + "|  TcClaveBen2:|" + ordPago.getTcClaveBen2() + "|");
				
				
				// Solo si cuenta benef2 tiene algun valor, es obligatorio TcClaveBen2
				if (ordPago.getOpCuentaBen2() != null &&
					ordPago.getOpCuentaBen2().trim().length() > 0)
				{
					result = ":TCta Benef2";
					Utils.log("[obtenPrimerDatoConError] TcClaveBen2 NO esta catalogado PERO: SI existe dato en CuentaBen2 -> DEVOLUCION_DATOS_FALTANTES ");
				}
				else
				{
					Utils.log("[obtenPrimerDatoConError] TcClaveBen2 NO esta catalogado PERO: NO existe dato en CuentaBen2 -> NO DEVOLUCION");
				}
			}
		}
		else if (ordPago.getOpIva() != null && ordPago.getOpIva().equals(new Double(-1)))
			result = ":Iva";
		
		// Null means none of the checked fields held -1, or the second account type was -1 without
		// a second account.
		return result;
	}
	
	
	//Se validan todos los datos obligatorios dependiendo del tipo de pago se regresa el primer error encontrado
	public String validaDetalleOrden(OrdenesPagoValue odpValue)
	{
		// Calls each required getter for the order's payment type by reflection, in list order,
		// and returns the label of the first that yields null; an empty string counts as present.
		// Returns null when everything is set or the type has no required list, and "ERROR" when a
		// reflective call fails. A null tpClave throws from obtenCamposPorTipoPago, which runs
		// outside the try.
		String salida = null;

		Vector camposObligatorios = obtenCamposPorTipoPago(odpValue.getTpClave());

		// Every getter name obtenCamposPorTipoPago can return needs an entry here; a missing one
		// would make a missing field report null, which callers read as no error.
		Map nombresCampos = new Hashtable();
		
		nombresCampos.put("getOpNomOrd",	   ":Nmbre Ordnante");
		nombresCampos.put("getOpCuentaOrd",	   ":Cta Ordnante");
		nombresCampos.put("getTcClaveOrd",	   ":TCta Ordnante");
		nombresCampos.put("getOpRfcCurpOrd",   ":RFC Ordnante");
		nombresCampos.put("getOpNomBen",	   ":Nmbre Benef");
		nombresCampos.put("getTcClaveBen",	   ":TipoCta Benef");
		nombresCampos.put("getOpCuentaBen",	   ":Cta Benef");
		nombresCampos.put("getOpRfcCurpBen",   ":RFC Benef");
		nombresCampos.put("getOpNomBen2",	   ":Nmbre Benef2");
		nombresCampos.put("getTcClaveBen2",	   ":TCta Benef2");
		nombresCampos.put("getOpCuentaBen2",   ":Cta Benef2");
		nombresCampos.put("getOpRfcCurpBen2",  ":RFC Benef2");
		nombresCampos.put("getOpConceptoPago", ":Concpto Pago");
		nombresCampos.put("getOpConceptoPag2", ":Concpto Pago2");
		nombresCampos.put("getOpRefNumerica",  ":Ref Numerica");
		nombresCampos.put("getOpRefCobranza",  ":Ref Cobranza");
		nombresCampos.put("getOpClavePago",    ":Cve Pago");
		nombresCampos.put("getToClave",		   ":Tipo Operacion");
		nombresCampos.put("getCdClave",		   ":Cve Devolucion");
		nombresCampos.put("getOpCveRastreo",   ":Cve Rastreo");
		
		
		try 
		{
			for(int i = 0; i < camposObligatorios.size(); i++)
	    	{
				// getDeclaredMethod finds only methods declared on the runtime class itself, so an
				// instance of a subclass that inherits these getters fails with
				// NoSuchMethodException and yields "ERROR". The null parameter list selects the
				// no-argument getter.
				Method campoOdp = odpValue.getClass().
					getDeclaredMethod((String)camposObligatorios.get(i),null);
				//Se obtiene el valor.
				Object valor = campoOdp.invoke(odpValue,null);
				if(valor == null)
				{
					Utils.log("[ValidaDetalle] Metodo:" + campoOdp.getName());
					salida = (String)nombresCampos.get(((String)camposObligatorios.get(i)));
					// Stops at the first missing field, so the list order decides which label is
					// reported.
					break;
				}
	    	}
		} catch (Exception e) 
		{
			e.printStackTrace();
			salida = "ERROR";
		}
		return salida;
	}
	
	
	/**
	 * Builds the required-getter list from overlapping groups: payer name, account and type for
	 * 1-4; beneficiary name, type and account for 1, 3, 5 and 6; payer RFC for 1-3; then the
	 * concept and reference groups and per-type extras. Example: type 5 gives getOpNomBen,
	 * getTcClaveBen, getOpCuentaBen, getOpConceptoPag2, getOpRefNumerica. Types outside 0-7 give
	 * an empty list.
	 */
	private Vector obtenCamposPorTipoPago(Integer tpClave)
	{
		Vector vectorCampos = new Vector();
		// The index comments give each getter's position; the groups below refer to these indexes,
		// so inserting a name shifts every later reference.
		String[] todosCampos={"getOpNomOrd",      //0
					          "getOpCuentaOrd",   //1
					          "getTcClaveOrd",    //2
							  "getOpRfcCurpOrd",  //3
							  "getOpNomBen",      //4
							  "getTcClaveBen",    //5
							  "getOpCuentaBen",   //6
							  "getOpRfcCurpBen",  //7
							  "getOpNomBen2",     //8
							  "getTcClaveBen2",   //9
							  "getOpCuentaBen2",  //10
							  "getOpRfcCurpBen2", //11
							  "getOpConceptoPago",//12
							  "getOpConceptoPag2",//13
							  "getOpRefNumerica", //14
							  "getOpRefCobranza", //15
							  "getOpClavePago",	  //16
							  "getToClave",       //17
							  "getCdClave",		  //18
							  "getOpCveRastreo"   //19
							};
		
		if(tpClave.intValue() == 1 
				|| tpClave.intValue() == 2 
				|| tpClave.intValue() == 3 
				|| tpClave.intValue() == 4 )
		{
			vectorCampos.addElement(todosCampos[0]); 
			vectorCampos.addElement(todosCampos[1]); 
			vectorCampos.addElement(todosCampos[2]);
		}
			
		if(tpClave.intValue() == 1 
				|| tpClave.intValue() == 3 
				|| tpClave.intValue() == 5 
				|| tpClave.intValue() == 6 )
		{
			vectorCampos.addElement(todosCampos[4]);
			vectorCampos.addElement(todosCampos[5]);
			vectorCampos.addElement(todosCampos[6]);
		}
		
		if(tpClave.intValue() == 1 
				|| tpClave.intValue() == 2 
				|| tpClave.intValue() == 3)
			vectorCampos.addElement(todosCampos[3]);
		
		// This group (3, 4, 6, 7) and the next (1, 5) share no type, so getOpRefNumerica is added
		// at most once.
		if(tpClave.intValue() == 3 
				|| tpClave.intValue() == 4 
				|| tpClave.intValue() == 6 
				|| tpClave.intValue() == 7)
		{
			vectorCampos.addElement(todosCampos[12]);
			vectorCampos.addElement(todosCampos[14]);
		}
		
		if(tpClave.intValue() == 1 
				|| tpClave.intValue() == 5)
		{
			vectorCampos.addElement(todosCampos[13]);
			vectorCampos.addElement(todosCampos[14]);
		}
			
		// Type 2 adds beneficiary name, concept and payment key; types 4 and 7 add operation type;
		// type 0 gets only return code and tracking key, the two fields ObtenDetalleTopT reads for
		// it.
		if(tpClave.intValue() == 2)
		{
			vectorCampos.addElement(todosCampos[4]);
			vectorCampos.addElement(todosCampos[12]);
			vectorCampos.addElement(todosCampos[16]);
		}
		else if(tpClave.intValue() == 4 
				|| tpClave.intValue() == 7)
			vectorCampos.addElement(todosCampos[17]);
		else if (tpClave.intValue() == 0)
		{
			vectorCampos.addElement(todosCampos[18]);
			vectorCampos.addElement(todosCampos[19]);
		}
		
		return vectorCampos;
	}
		
	/*
	 * Recorta a 18 posiciones una cuenta CLABE (tipo 40) que viene con 20 posiciones.
	 */
	private String ajustarTamCtaXTcClabe(String cuenta, Integer tipoCuenta)
	{
		// Drops the first two characters only for account type 40 and an account of exactly 20
		// characters, so a 20-digit value loses its two leading digits. An 18-digit value, a null
		// type or any other type comes back unchanged.
		try
		{
			if (tipoCuenta != null && tipoCuenta.intValue() == 40 &&
				cuenta != null && cuenta.length() == 20 )
				return cuenta.substring(2);
			else
				return cuenta;
		}
		catch(Exception e)
		{
			return cuenta;
		}
	}
}
