package valtavex.spei.dao;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.ReglaValue;
import valtavex.spei.comunes.SPEIProperties;
import valtavex.spei.comunes.Utiles;
import valtavex.spei.hostgenerico.Conector;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import javax.naming.NamingException;

/**
 * Data access for payment orders. Builds the SQL insert and update text for
 * payment orders, binds their values to prepared statements and runs the
 * resulting statements over a connection.
 */
public class OrdenesPagoDAO extends DAO {
	private PreparedStatement ps = null;
  	private Connection cn = null;
  	private Foliador generadorFolios = new Foliador();
  	
	/**
	 * Builds the INSERT text for one order: 15 fixed columns and then one column and one "?" for
	 * each optional field that is not null. It also fills the order's missing key, folio, capture
	 * date and time, and operation date, so it must run before ligaInsercion reads them. Returns
	 * null for a null order, and the caller then skips the insert.
	 */
	private synchronized StringBuffer armaInsercion( OrdenesPagoValue value, Integer fechaOperacion ) throws NamingException, SQLException {
		if (value == null)
			return null;

		StringBuffer ins		= new StringBuffer(), // Parte de variable del query
					 valAux		= new StringBuffer(); // Valores a insertar en el tag VALUES

		boolean bInsertar 		= true;

		ins.append("INSERT INTO bmx_ord_pago " + "(op_clave,me_clave,op_folio,ins_clave,op_monto,tp_clave,op_cve_rastreo," + "op_estado,op_fecha_cap,op_hora_cap,op_fecha_oper,op_tipo_orden,op_prioridad," + "usu_clave,op_topologia ");

		try{
			// Si no existe el OpClave, entonces se neceistan realizar las inserciones default
			if (value.getOpClave() == null)
				value.setOpClave(generadorFolios.obtenFolio(new Integer(4)));
			
			if (value.getOpFolio() == null)
				value.setOpFolio(generadorFolios.obtenFolio(new Integer(1)));

			if (value.getOpFechaCap() == null)
				value.setOpFechaCap(new Integer(Utiles.FechaActual("yyyyMMdd")));

			if (value.getOpHoraCap() == null)
				value.setOpHoraCap(new Integer(Utiles.FechaActual("HHmmss")));
				
			if (value.getOpFechaOper() == null)
				value.setOpFechaOper(fechaOperacion);
			
			// These 15 placeholders match the 15 fixed columns above. Each optional block below
			// adds exactly one column and one placeholder, so both lists stay the same length.
			valAux.append(" VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?");

			// Hay nombre para la parte ordenante
			if (value.getOpNomOrd() != null){
				ins.append(",op_nom_ord");
				valAux.append(",? ");
			}

			// tc_clave_ord
			if (value.getTcClaveOrd() != null){
				ins.append( ",tc_clave_ord" );
				valAux.append(",? ");
			}

			// op_cuenta_ord
			if (value.getOpCuentaOrd() != null){
				ins.append( ",op_cuenta_ord" );
				valAux.append(",? ");
			}

			// op_rfc_curp_ord
			if (value.getOpRfcCurpOrd() != null){
				ins.append( ",op_rfc_curp_ord" );
				valAux.append(",? ");
			}

			// op_nom_ben
			if (value.getOpNomBen() != null) {
				ins.append(",op_nom_ben");
				valAux.append(",? ");
			}

			// tc_clave_ben
			if (value.getTcClaveBen() != null) {
				ins.append(",tc_clave_ben");
				valAux.append(",? ");
			}

			// op_cuenta_ben
			if (value.getOpCuentaBen() != null) {
				ins.append(",op_cuenta_ben");
				valAux.append(",? ");
			}

			// op_rfc_curp_ben
			if (value.getOpRfcCurpBen() != null) {
				ins.append(",op_rfc_curp_ben");
				valAux.append(",? ");
			}

			/** Datos del participante auxiliar **/
			// op_nom_ben2
			if (value.getOpNomBen2() != null) {
				ins.append(",op_nom_ben2");
				valAux.append(",? ");
			}

			// tc_clave_ben2
			if (value.getTcClaveBen2() != null) {
				ins.append(",tc_clave_ben2");
				valAux.append(",? ");
			}

			// op_cuenta_ben2
			if (value.getOpCuentaBen2() != null) {
				ins.append(",op_cuenta_ben2");
				valAux.append(",? ");
			}

			// op_rfc_curp_ben2
			if (value.getOpRfcCurpBen2() != null) {
				ins.append(",op_rfc_curp_ben2");
				valAux.append(",? ");
			}			
			//fin de la incorporacion para el participante auxiliar

			// op_concepto_pago
			if (value.getOpConceptoPago() != null) {
				ins.append(",op_concepto_pago");
				valAux.append(",? ");
			}

			//op_concepto_pag2
			if (value.getOpConceptoPag2() != null) {
				ins.append(",op_concepto_pag2");
				valAux.append(",? ");
			}

			// op_iva
			if (value.getOpIva() != null) {
				ins.append(",op_iva");
				valAux.append(",? ");
			}

			// op_ref_numerica
			if (value.getOpRefNumerica() != null) {
				ins.append(",op_ref_numerica");
				valAux.append(",? ");
			}

			// op_ref_cobranza
			if (value.getOpRefCobranza() != null) {
				ins.append(",op_ref_cobranza");
				valAux.append(",? ");
			}

			// op_clave_pago
			if (value.getOpClavePago() != null) {
				ins.append(",op_clave_pago");
				valAux.append(",? ");
			}

			// to_clave
			if (value.getToClave() != null) {
				ins.append(",to_clave");
				valAux.append(",? ");
			}

			// cd_clave
			if (value.getCdClave() != null) {
				ins.append(",cd_clave");
				valAux.append(",? ");
			}

			// op_cde
			if (value.getOpCde() != null) {
				ins.append(",op_cde");
				valAux.append(",? ");
			}
			// Closes both lists. With no optional fields the statement has 15 columns and 15
			// placeholders. With a name and an account for the ordering party it has 17 of each.
			ins.append(( new StringBuffer().append(") ").append(valAux).append(") ")).toString());
			
			return ins;
		} catch(NamingException ne){ // Excepción de JNDI
			throw new NamingException();
		} catch(SQLException se){  // Excepción con la BD
			throw new SQLException();
		}
	}

	// Duplica las comillas simples para usar el texto dentro de una literal SQL
	private static String escapaComillas( String texto ) {
		return texto == null ? null : texto.replace("'", "''");
	}

	// Liga los valores de la orden en el mismo orden de columnas que arma armaInsercion(value, fechaOperacion)
	private void ligaInsercion( PreparedStatement ps, OrdenesPagoValue value ) throws SQLException {
		int i = 1;
		ligaValor(ps, i++, value.getOpClave(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getMeClave(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getOpFolio(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getInsClave(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getOpMonto(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getTpClave(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getOpCveRastreo(), java.sql.Types.VARCHAR);
		ligaValor(ps, i++, value.getOpEstado(), java.sql.Types.VARCHAR);
		ligaValor(ps, i++, value.getOpFechaCap(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getOpHoraCap(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getOpFechaOper(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getOpTipoOrden(), java.sql.Types.VARCHAR);
		ligaValor(ps, i++, value.getOpPrioridad(), java.sql.Types.NUMERIC);
		ligaValor(ps, i++, value.getUsuClave(), java.sql.Types.VARCHAR);
		ligaValor(ps, i++, value.getOpTopologia(), java.sql.Types.VARCHAR);
		if (value.getOpNomOrd() != null) ps.setObject(i++, value.getOpNomOrd());
		if (value.getTcClaveOrd() != null) ps.setObject(i++, value.getTcClaveOrd());
		if (value.getOpCuentaOrd() != null) ps.setObject(i++, value.getOpCuentaOrd());
		if (value.getOpRfcCurpOrd() != null) ps.setObject(i++, value.getOpRfcCurpOrd());
		if (value.getOpNomBen() != null) ps.setObject(i++, value.getOpNomBen());
		if (value.getTcClaveBen() != null) ps.setObject(i++, value.getTcClaveBen());
		if (value.getOpCuentaBen() != null) ps.setObject(i++, value.getOpCuentaBen());
		if (value.getOpRfcCurpBen() != null) ps.setObject(i++, value.getOpRfcCurpBen());
		if (value.getOpNomBen2() != null) ps.setObject(i++, value.getOpNomBen2());
		if (value.getTcClaveBen2() != null) ps.setObject(i++, value.getTcClaveBen2());
		if (value.getOpCuentaBen2() != null) ps.setObject(i++, value.getOpCuentaBen2());
		if (value.getOpRfcCurpBen2() != null) ps.setObject(i++, value.getOpRfcCurpBen2());
		if (value.getOpConceptoPago() != null) ps.setObject(i++, value.getOpConceptoPago());
		if (value.getOpConceptoPag2() != null) ps.setObject(i++, value.getOpConceptoPag2());
		if (value.getOpIva() != null) ps.setObject(i++, value.getOpIva());
		if (value.getOpRefNumerica() != null) ps.setObject(i++, value.getOpRefNumerica());
		if (value.getOpRefCobranza() != null) ps.setObject(i++, value.getOpRefCobranza());
		if (value.getOpClavePago() != null) ps.setObject(i++, value.getOpClavePago());
		if (value.getToClave() != null) ps.setObject(i++, value.getToClave());
		if (value.getCdClave() != null) ps.setObject(i++, value.getCdClave());
		if (value.getOpCde() != null) ps.setObject(i++, value.getOpCde());
	}

	/**
	 * For null values it calls setNull with an explicit SQL type, because the fixed columns are
	 * always in the statement and still need a typed null.
	 */
	private static void ligaValor( PreparedStatement ps, int indice, Object valor, int tipo ) throws SQLException {
		if (valor == null)
			ps.setNull(indice, tipo);
		else
			ps.setObject(indice, valor);
	}
	
	/**
	 * Binds positions 1 to 36 unconditionally, with setNull for absent optional fields. The
	 * statement it is given must therefore list all 36 columns in exactly this order. arrRegla
	 * must hold at least one element.
	 */
	private void armaInsercion( PreparedStatement ps, OrdenesPagoValue value, Integer fechaOperacion, ReglaValue[] arrRegla) throws NamingException, SQLException {
		if (value == null) 
			return;
			
		// Si no existe el OpClave, entonces se necesitan realizar las inserciones default
		if (value.getOpClave() == null)
			value.setOpClave(generadorFolios.obtenFolio(new Integer(4)));
		
		if (value.getOpFolio() == null)
			value.setOpFolio(generadorFolios.obtenFolio(new Integer(1)));

		if(value.getOpFechaCap() == null)
			value.setOpFechaCap(new Integer(Utiles.FechaActual("yyyyMMdd")));

		if(value.getOpHoraCap() == null)
			value.setOpHoraCap(new Integer(Utiles.FechaActual("HHmmss")));

		if(value.getOpFechaOper() == null)
			value.setOpFechaOper(fechaOperacion);

		/* Si la orden es de tipo "E", el tipo de pago no es 0 ni 2 y
		* la referencia numerica viene en -1, se le asigna el folio como referencia numerica */
		if( value.getOpTipoOrden()!= null && value.getOpTipoOrden().equals("E")&& value.getTpClave() != null && (value.getTpClave().intValue() != 0 && value.getTpClave().intValue() != 2) && value.getOpRefNumerica() != null && value.getOpRefNumerica().intValue() == -1 ){
			value.setOpRefNumerica( value.getOpFolio() );
		}

		/* Si el uso de rastreo no es la constante para NO usarlo y la cadena convencional
		* es la que se pasa para indicar que se tendrá que generarla */
		if( arrRegla[0].getRegRastreo().shortValue() != 0 && value.getOpCveRastreo().equals("OKAuto")) {
			// This folio is taken before the host is asked, so it is consumed even when the host
			// supplies the key.
			Integer folio = new Foliador().obtenFolio( new Integer( 6 ) );
			Conector conectorH2H = null;
			// Failures from the host connector are only logged. A missing connector or a null
			// answer falls back to the locally built key.
			try {
				 conectorH2H = new Conector( SPEIProperties.getConectorHost2Host_Id());
			}catch (Exception e){
				Utils.log("Error ", 2, e);
			}
			Map variosParams = new Hashtable();
			variosParams.put( "usuario", value.getUsuClave() );
			String RastreoH = null;
			if(conectorH2H != null){
				try {
					RastreoH = conectorH2H.obtenerDatoBancario(value,(byte) 3,variosParams);
			    } catch (Exception e) {
				    Utils.log("odpDAO.armaInsercion() Error ", 2, e);
			    }
			}
			if(RastreoH == null){
			    String strFolio;
			    // Pads the folio to at least three digits: 7 becomes "007" and 42 becomes "042".
			    // 1234 stays "1234", so longer folios make longer keys.
			    if(folio.intValue() < 10) {
				    strFolio = new StringBuffer().append("00").append( folio ).toString();
			    } else if( folio.intValue() < 100 ) {
				    strFolio = new StringBuffer().append("0").append( folio ).toString();
			    } else {
				    strFolio = folio.toString();
			    }

			    String strClave;
			    /* Si el prefijo está definido para usarse, se concatena por delante de la fecha del sistema
			     * y del folio obtenido */
			    if( arrRegla[0].getRegPrefijoCve() != null) {
				    strClave = new StringBuffer().append( arrRegla[0].getRegPrefijoCve() ).append( Utiles.FechaActual("yyyyMMdd") ).append( strFolio ).toString( );
			    } else {
				    // With no prefix defined, the current value "OKAuto" becomes the prefix,
				    // giving "OKAuto" followed by yyyyMMdd and the padded folio.
				    strClave = new StringBuffer().append( value.getOpCveRastreo() ).append( Utiles.FechaActual("yyyyMMdd") ).append( strFolio ).toString( );
			    }
			    // Seteamos el valor creado
			    value.setOpCveRastreo(strClave);
		    } else {
			    value.setOpCveRastreo(RastreoH);
		    }
		}

		ps.setInt( 1, value.getOpClave().intValue());
		ps.setInt( 2, value.getMeClave().intValue());
		ps.setInt( 3, value.getOpFolio().intValue());
		ps.setInt( 4, value.getInsClave().intValue());

		// A BigDecimal amount is bound as is. Otherwise the double is converted exactly and
		// rounded half up to 2 decimals. The double 10.005 is really slightly below it, so it
		// rounds to 10.00.
		if (value.getOpMontoBig()!=null) {
			ps.setBigDecimal( 5, value.getOpMontoBig());
		} else {
			BigDecimal temp= new BigDecimal(value.getOpMonto().doubleValue());
			ps.setBigDecimal( 5, temp.setScale(2,BigDecimal.ROUND_HALF_UP));
		}
		ps.setInt( 6, value.getTpClave().intValue());
		ps.setString( 7, value.getOpCveRastreo());
		ps.setString( 8, value.getOpEstado());
		ps.setInt( 9, value.getOpFechaCap().intValue());
		ps.setInt( 10, value.getOpHoraCap().intValue());
		ps.setInt( 11, value.getOpFechaOper().intValue());
		ps.setString( 12, value.getOpTipoOrden());
		ps.setInt( 13, value.getOpPrioridad().intValue());
		ps.setString( 14, value.getUsuClave());
		ps.setString( 15, value.getOpTopologia());

		if (value.getOpNomOrd() != null)
			ps.setString( 16, value.getOpNomOrd());
		else
			ps.setNull( 16, java.sql.Types.VARCHAR );

		if (value.getTcClaveOrd() != null)
			ps.setInt( 17, value.getTcClaveOrd().intValue());
		else
			ps.setNull( 17, java.sql.Types.NUMERIC );

		if (value.getOpCuentaOrd() != null)
			ps.setString( 18, value.getOpCuentaOrd());
		else
			ps.setNull( 18, java.sql.Types.VARCHAR );

		if (value.getOpRfcCurpOrd() != null)
			ps.setString( 19, value.getOpRfcCurpOrd());
		else
			ps.setNull( 19, java.sql.Types.VARCHAR );

		if (value.getOpNomBen() != null)
			ps.setString( 20, value.getOpNomBen());
		else
			ps.setNull( 20, java.sql.Types.VARCHAR );

		if (value.getTcClaveBen() != null)
			ps.setInt( 21, value.getTcClaveBen().intValue());
		else
			ps.setNull( 21, java.sql.Types.NUMERIC );

		if (value.getOpCuentaBen() != null)
			ps.setString( 22, value.getOpCuentaBen());
		else
			ps.setNull( 22, java.sql.Types.VARCHAR );

		if (value.getOpRfcCurpBen() != null)
			ps.setString( 23, value.getOpRfcCurpBen());
		else
			ps.setNull( 23, java.sql.Types.VARCHAR );

		if (value.getOpNomBen2() != null)
			ps.setString( 24, value.getOpNomBen2());
		else
			ps.setNull( 24, java.sql.Types.VARCHAR );

		if (value.getTcClaveBen2() != null)
			ps.setInt( 25, value.getTcClaveBen2().intValue());
		else
			ps.setNull( 25, java.sql.Types.NUMERIC );

		if (value.getOpCuentaBen2() != null)
			ps.setString( 26, value.getOpCuentaBen2());
		else
			ps.setNull( 26, java.sql.Types.VARCHAR );

		if (value.getOpRfcCurpBen2() != null)
			ps.setString( 27, value.getOpRfcCurpBen2());
		else
			ps.setNull( 27, java.sql.Types.VARCHAR );

		if (value.getOpConceptoPago() != null)
			ps.setString( 28, value.getOpConceptoPago());
		else
			ps.setNull( 28, java.sql.Types.VARCHAR );

		if (value.getOpConceptoPag2() != null)
			ps.setString( 29, value.getOpConceptoPag2());
		else
			ps.setNull( 29, java.sql.Types.VARCHAR );

		// The IVA follows the same rule as the amount, and is bound as NUMERIC null when both
		// forms are absent.
		if (value.getOpIvaBig() != null) {
			ps.setBigDecimal( 30, value.getOpIvaBig());
		} else if (value.getOpIva() != null) {
			BigDecimal temp= new BigDecimal(value.getOpIva().doubleValue());
			ps.setBigDecimal( 30, temp.setScale(2,BigDecimal.ROUND_HALF_UP));
		} else {
			ps.setNull( 30, java.sql.Types.NUMERIC );
		}

		if (value.getOpRefNumerica() != null)
			ps.setInt( 31, value.getOpRefNumerica().intValue());
		else
			ps.setNull( 31, java.sql.Types.NUMERIC );

		if (value.getOpRefCobranza() != null)
			ps.setString( 32, value.getOpRefCobranza());
		else
			ps.setNull( 32, java.sql.Types.VARCHAR );

		if (value.getOpClavePago() != null)
			ps.setString( 33, value.getOpClavePago());
		else
			ps.setNull( 33, java.sql.Types.VARCHAR );

		if (value.getToClave() != null)
			ps.setInt( 34, value.getToClave().intValue());
		else
			ps.setNull( 34, java.sql.Types.NUMERIC );

		if (value.getCdClave() != null)
			ps.setInt( 35, value.getCdClave().intValue());
		else
			ps.setNull( 35, java.sql.Types.NUMERIC );

		if (value.getOpCde() != null)
			ps.setString( 36, value.getOpCde());
		else
			ps.setNull( 36, java.sql.Types.VARCHAR );
			
	}

	/**
	 * eOriginal and eDevolucion are read in parallel by index, so eOriginal needs at least as many
	 * elements as eDevolucion. The method is synchronized because the statement and connection are
	 * instance fields shared by every call.
	 */
	public synchronized void InsertaActualizacion( Vector eDevolucion, Vector eOriginal, Integer fechaOperacion )
		throws SQLException, Exception	{
		String aSql=null;
		StringBuffer sSql=null;

		try{
			cn=creaConexion();
			for(int j=0;j<eDevolucion.size();j++){
				//se actualiza el estado de la orde original
				aSql=armaActualizacion( (OrdenesPagoValue)eOriginal.elementAt(j) );
				if (aSql!=null) {
					ps = cn.prepareStatement(aSql);
					// armaActualizacion has only this one placeholder, the trace key of the
					// original order.
					ps.setString(1, ((OrdenesPagoValue)eOriginal.elementAt(j)).getOpCveRastreo());
					ps.executeUpdate();
					ps.close();
				}
				//se inserta la orden de devolucion
				sSql=armaInsercion( (OrdenesPagoValue)eDevolucion.elementAt(j), fechaOperacion );
				if (sSql!=null) {
					ps = cn.prepareStatement(sSql.toString());
					// The order passed here must be the same object armaInsercion just changed, so
					// that the filled defaults get bound.
					ligaInsercion(ps, (OrdenesPagoValue)eDevolucion.elementAt(j));
					ps.executeUpdate();
					ps.close();
				}
			}
		} catch ( SQLException se ) {
			Utils.log("Error :: OrdenesPagoDAO.InsertaActualizacion() \n");
			throw new SQLException("Ha ocurrido una excepcion en el DAO de Ordenes de pago: "+se);
		} catch ( Exception e ) {
			throw new Exception();
		} finally {
			try{
				// Closes a statement left open when an exception came between prepare and close.
				// Closing an already closed JDBC statement has no effect.
				if(ps != null)
					ps.close();
			
				cierraConexion();
			 } catch (Exception e) {
			 	throw new Exception();
			 }
		}
	}

	/**
	 * Every row with the given trace key is set to state 'XD' and order type 'R'. Returns null
	 * when there is no order or no key.
	 */
	private String armaActualizacion (OrdenesPagoValue value) {
		if (value==null)
			return null;

		if (value.getOpCveRastreo()==null)
			return null;

		return new StringBuffer().append( "UPDATE bmx_ord_pago SET op_estado='XD'," ).append(
				"op_tipo_orden='R' WHERE op_cve_rastreo=?" ).append(
				" ").toString();
	}
	
}
