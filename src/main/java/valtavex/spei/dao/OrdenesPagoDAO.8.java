package valtavex.spei.dao;

import valtavex.spei.clases.values.CondicionPaginaValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.comunes.SPEIProperties;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;
import javax.naming.NamingException;

/**
 * DAO for the payment order table bmx_ord_pago. The statement, result set, connection and
 * parameter list are instance fields shared between building and running a query, so an instance
 * can run only one query at a time.
 */
public class OrdenesPagoDAO extends DAO {

  private PreparedStatement ps = null;

  private ResultSet rs = null;

  private Connection cn = null;

  /**
   * Values for the "?" placeholders, in the same order the placeholders were appended. Every query
   * builder replaces this list, and asignaParametros reads it.
   */
  private Vector parametros = new Vector();


  /**
   * Returns one page of 50 orders, or every row from the page start when condPag.getTodos() is
   * true. Returns an empty Vector when the page starts past the last row, and null on any
   * exception, so callers must tell null from empty.
   */
  public Vector ConsultaOrdenesPorBloqueX(int tipoBusqueda,
      CondicionPaginaValue condPag, OrdenesPagoValue odpFiltro,
      Vector tiposPago, Vector cvEstado, Vector clasesError,
      Vector subalternos) {
    
    String sSql = this.armaConsultaPorBloqueX(tipoBusqueda, condPag, odpFiltro, tiposPago, cvEstado, clasesError, subalternos);
    Vector vOPCap = new Vector();
    try {
      this.cn = this.creaConexion();
      // The isolation level is set before the statement is prepared so the query runs under it.
      if ( SPEIProperties.getIsolationTranHabilitada() == true )
      {
      	this.cn.setTransactionIsolation( SPEIProperties.getIsolationTran() );
      }      
      this.ps = this.cn.prepareStatement(sSql);
      this.asignaParametros();
      Utils.log( "[QUERY-11]  QUERY:" + sSql );
      this.rs = this.ps.executeQuery();

      // Se calcula el offset del primer elemento a devolver (50 registros por pagina)
      int numPagina = condPag.getNoPagina();
      // For example, page 3 gives (3-1)*50+1 = 101, so rows 101 to 150 are returned. A page of 0
      // or less gives an offset that n never reaches, which yields an empty result.
      int offsetInicio = (numPagina - 1) * 50 + 1;
      int n = 0;
      
      Utils.log( "[QUERY-11]  pagina:" + numPagina + "  offset:" + offsetInicio + "   SQL:" + sSql );
      
      while (this.rs.next()) 
      {
        // Rows before the offset are skipped one at a time. Only the row at the offset is mapped
        // here, and then this loop stops.
        if ((++n) != offsetInicio)
          continue;
        
        OrdenesPagoValue odpCapVal = new OrdenesPagoValue();
        odpCapVal.setMeClave(new Integer(this.rs.getInt("me_clave")));
        odpCapVal.setOpFolio(new Integer(this.rs.getInt("op_folio")));
        odpCapVal.setOpFechaCap(new Integer(this.rs.getInt("op_fecha_cap")));
        odpCapVal.setOpFechaOper(new Integer(this.rs.getInt("op_fecha_oper")));
        odpCapVal.setUsuClave(this.rs.getString("usu_clave"));
        odpCapVal.setTpClave(new Integer(this.rs.getInt("tp_clave")));
        odpCapVal.setOpConceptoPago(this.rs.getString("op_concepto_pago"));
        odpCapVal.setOpConceptoPag2(this.rs.getString("op_concepto_pag2"));
        odpCapVal.setInsClave(new Integer(this.rs.getInt("ins_clave")));
        odpCapVal.setOpTopologia(this.rs.getString("op_topologia"));
        odpCapVal.setOpPrioridad(new Integer(this.rs.getInt("op_prioridad")));
        odpCapVal.setOpCveRastreo(this.rs.getString("op_cve_rastreo"));
        odpCapVal.setOpMonto(new Double(this.rs.getDouble("op_monto")));
        // op_monto is also read as text so the BigDecimal keeps the exact decimal digits that the
        // Double may round.
        odpCapVal.setOpMontoBig(new BigDecimal(this.rs.getString("op_monto")));
        odpCapVal.setOpEstado(this.rs.getString("op_estado"));
        odpCapVal.setOpClave(new Integer(this.rs.getInt("odp_clave")));
        odpCapVal.setOpHoraCap(new Integer(this.rs.getInt("op_hora_cap")));
        // getInt gives 0 for a SQL NULL, so null is stored only when reading the column throws.
        try {
          odpCapVal.setOpHoraLiqSist(new Integer(this.rs.getInt("op_hora_liq_sist")));    
        } catch (Exception ex) {
          odpCapVal.setOpHoraLiqSist(null);
        }        
        odpCapVal.setOpNomOrd(this.rs.getString("op_nom_ord"));
        odpCapVal.setOpNomBen(this.rs.getString("op_nom_ben"));
  
        // paq_clave1 and paq_folio are selected only by search type 4.
        if( tipoBusqueda == 4 )
        {
        	odpCapVal.setPaqClave(new Integer(this.rs.getInt("paq_clave1") ) );
          odpCapVal.setPaqFolio(new Integer(this.rs.getInt("paq_folio") ) );
        }
        odpCapVal.setErrClave(new Integer(this.rs.getInt("err_clave")));
        odpCapVal.setOpCde(this.rs.getString("op_cde"));        
        vOPCap.add(odpCapVal);
        break;
      }
  
      // Hace busqueda hasta que se llene la pagina
      n = 1;
      while (this.rs.next()) 
      {
        OrdenesPagoValue odpCapVal = new OrdenesPagoValue();
        odpCapVal.setMeClave(new Integer(this.rs.getInt("me_clave")));
        odpCapVal.setOpFolio(new Integer(this.rs.getInt("op_folio")));
        odpCapVal.setOpFechaCap(new Integer(this.rs.getInt("op_fecha_cap")));
        odpCapVal.setOpFechaOper(new Integer(this.rs.getInt("op_fecha_oper")));
        odpCapVal.setUsuClave(this.rs.getString("usu_clave"));
        odpCapVal.setTpClave(new Integer(this.rs.getInt("tp_clave")));
        odpCapVal.setOpConceptoPago(this.rs.getString("op_concepto_pago"));
        odpCapVal.setOpConceptoPag2(this.rs.getString("op_concepto_pag2"));
        odpCapVal.setInsClave(new Integer(this.rs.getInt("ins_clave")));
        odpCapVal.setOpTopologia(this.rs.getString("op_topologia"));
        odpCapVal.setOpPrioridad(new Integer(this.rs.getInt("op_prioridad")));
        odpCapVal.setOpCveRastreo(this.rs.getString("op_cve_rastreo"));
        odpCapVal.setOpMonto(new Double(this.rs.getDouble("op_monto")));
        odpCapVal.setOpMontoBig(new BigDecimal(this.rs.getString("op_monto")));
        odpCapVal.setOpEstado(this.rs.getString("op_estado"));
        odpCapVal.setOpClave(new Integer(this.rs.getInt("odp_clave")));
        odpCapVal.setOpHoraCap(new Integer(this.rs.getInt("op_hora_cap")));
        try {
          odpCapVal.setOpHoraLiqSist(new Integer(this.rs.getInt("op_hora_liq_sist")));
        } catch (Exception ex) {
          odpCapVal.setOpHoraLiqSist(null);
        }
        odpCapVal.setOpNomOrd(this.rs.getString("op_nom_ord"));
        odpCapVal.setOpNomBen(this.rs.getString("op_nom_ben"));
        if( tipoBusqueda == 4 )
        {
        	odpCapVal.setPaqClave(new Integer(this.rs.getInt("paq_clave1") ) );
          odpCapVal.setPaqFolio(new Integer(this.rs.getInt("paq_folio") ) );
        }
        odpCapVal.setErrClave(new Integer(this.rs.getInt("err_clave")));
        odpCapVal.setOpCde(this.rs.getString("op_cde"));
        vOPCap.add(odpCapVal);

        if (++n == 50 && condPag.getTodos() == false)
          break;
      }
      Utils.log( "[OrdenesPagoDAO.ConsultaOrdenesPorBloqueX()] [con subordinados] encontradas: " + vOPCap.size());
      return vOPCap;
    } catch (Exception ex) {
      Utils.log( "[OrdenesPagoDAO.ConsultaOrdenesPorBloqueX()] [con subordinados] ERROR" , 2, ex );
      return null;
    } finally {
      try {
        if(this.rs != null)
          this.rs.close();
        if(this.ps != null)
          this.ps.close();
        this.cierraConexion();
      } catch(SQLException se) {
        Utils.log("Error :: OrdenesPagoDAO.ConsultaOrdenesPorBloque() [con subordinados]\n");
        se.printStackTrace();
      }
    }
  }


  /**
   * Builds the SELECT for the search type (1 to 4) and refills parametros to match its
   * placeholders. Types 2 and 4 join to active package rows (opq_activo = 1) with LEFT JOINs, so
   * orders that have no package still appear.
   */
  private String armaConsultaPorBloqueX(int tipoBusqueda,
      CondicionPaginaValue condPag, OrdenesPagoValue odpFiltro,
      Vector tiposPago, Vector cvEstado, Vector clasesError, Vector subalternos) 
  {
    StringBuffer stQuery = new StringBuffer();
    this.parametros = new Vector();

	  if (tipoBusqueda == 1) 
	  {
	    stQuery.append("SELECT op_folio  FROM bmx_ord_pago ");
	  } 
	  else if (tipoBusqueda == 3) 
	    stQuery.append("SELECT op_folio , op_fecha_cap , op_fecha_oper , op_concepto_pago , op_concepto_pag2 , ins_clave , op_topologia , op_prioridad , op_cve_rastreo , op_monto, op_estado , op_clave as odp_clave , op_hora_cap , tp_clave , me_clave , op_nom_ord , op_nom_ben , usu_clave , op_cde , err_clave, op_hora_liq_sist FROM bmx_ord_pago opago ");
    else if (tipoBusqueda == 2) {
      stQuery.append("SELECT op_folio ");
      stQuery.append("FROM bmx_ord_pago opago LEFT JOIN bmx_ord_paq opaq ON (opago.op_clave=opaq.op_clave AND opaq.opq_activo = 1) ");
    } else if ( tipoBusqueda == 4 ) {
      stQuery.append("SELECT op_folio , op_fecha_cap , op_fecha_oper , op_concepto_pago , op_concepto_pag2 , opago.ins_clave , op_topologia , op_prioridad , op_cve_rastreo , op_monto, op_estado , opago.op_clave as odp_clave , op_hora_cap , tp_clave , me_clave , op_nom_ord , op_nom_ben , usu_clave , op_cde , paqs.paq_clave as paq_clave1 , opago.err_clave, op_hora_liq_sist, paq_folio ");
      stQuery.append("FROM bmx_ord_pago opago LEFT JOIN bmx_ord_paq opaq ON (opago.op_clave=opaq.op_clave AND opaq.opq_activo = 1) ");
      stQuery.append(" LEFT JOIN bmx_paquetes paqs ON opaq.paq_clave=paqs.paq_clave ");
    }

    String ordenamiento = new String();
    String initAnd = new String();
    int i = 0;
    int lon = 0;

    if (odpFiltro != null) 
    {
      // WHERE is written only when one of these values is present.
      if (tiposPago != null 
    	  || cvEstado != null 
    	  || odpFiltro.getOpFolio() != null
    	  || odpFiltro.getOpFechaCap() != null
    	  || odpFiltro.getOpFechaOper() != null
    	  || odpFiltro.getOpNomOrd() != null
    	  || odpFiltro.getOpNomBen() != null
    	  || odpFiltro.getMeClave() != null
    	  || odpFiltro.getInsClave() != null
    	  || odpFiltro.getOpTopologia() != null
    	  || odpFiltro.getOpPrioridad() != null
    	  || odpFiltro.getOpCveRastreo() != null
    	  || odpFiltro.getOpMonto() != null
    	  || odpFiltro.getOpTipoOrden() != null
    	  ) 
      {
        stQuery.append("WHERE ");   
      }

      if (odpFiltro.getOpFolio() != null) 
      {
        stQuery.append( "op_folio=" +  odpFiltro.getOpFolio().intValue());
        initAnd = " AND ";
      }

      if (odpFiltro.getOpFechaCap() != null) 
      {
        stQuery.append(initAnd + "op_fecha_cap=" + odpFiltro.getOpFechaCap().intValue() );
        initAnd = " AND ";
      }

      if (odpFiltro.getOpFechaOper() != null) 
      {
        stQuery.append(initAnd + "op_fecha_oper=" + odpFiltro.getOpFechaOper().intValue() );
        initAnd = " AND ";
      }

      // Type "R" limits op_hora_liq_sist and type "E" limits op_hora_cap. A null or negative
      // difference adds no condition.
      if ( ("R".equals(odpFiltro.getOpTipoOrden())) && ( odpFiltro.getDiferenciaHrs() != null ) && ( odpFiltro.getDiferenciaHrs() >= 0L ) ) 
      {
        stQuery.append(initAnd + "op_hora_liq_sist <= " + odpFiltro.getDiferenciaHrs().longValue() );
        initAnd = " AND ";
      }

      if ( ("E".equals(odpFiltro.getOpTipoOrden())) && ( odpFiltro.getDiferenciaHrs() != null ) && ( odpFiltro.getDiferenciaHrs() >= 0L ) ) {
          stQuery.append(initAnd + "op_hora_cap <= " + odpFiltro.getDiferenciaHrs().longValue() );
          initAnd = " AND ";
      }
      
      if (odpFiltro.getInsClave() != null) 
      {
        stQuery.append(initAnd + "opago.ins_clave=" + odpFiltro.getInsClave().intValue() );
        initAnd = " AND ";
      }

      if (odpFiltro.getOpTopologia() != null) 
      {
        // Text values go in as placeholders and numeric values are written into the SQL, so each
        // text condition must add its value to parametros in this same order.
        stQuery.append(initAnd + "op_topologia=?");
        this.parametros.add(odpFiltro.getOpTopologia());
        initAnd = " AND ";
      }
     
      if (odpFiltro.getOpPrioridad() != null) 
      {
        stQuery.append(initAnd + "op_prioridad=" + odpFiltro.getOpPrioridad().intValue() ); 
        initAnd = " AND ";
      }
     
      if (odpFiltro.getOpCveRastreo() != null) 
      {
        stQuery.append(initAnd + "op_cve_rastreo=?" );
        this.parametros.add(odpFiltro.getOpCveRastreo());
        initAnd = " AND ";
      }
     
      if (odpFiltro.getOpMonto() != null) 
      {
        stQuery.append(initAnd + "op_monto=" + odpFiltro.getOpMonto().doubleValue() );
        initAnd = " AND ";
      }

      if ( odpFiltro.getMontoLimiteReglaAutomat() != null ) 
      {
          stQuery.append(initAnd + "op_monto<= ?" );
          this.parametros.add(odpFiltro.getMontoLimiteReglaAutomat());
          initAnd = " AND ";
      }

      if (odpFiltro.getOpNomBen() != null) 
      {
        stQuery.append(initAnd + "op_nom_ben=?");
        this.parametros.add(odpFiltro.getOpNomBen());
        initAnd = " AND ";
      }
      
      if (odpFiltro.getMeClave() != null) 
      {
        stQuery.append(initAnd + "me_clave=" +  odpFiltro.getMeClave().intValue());
        initAnd = " AND ";
      }
      
      if (odpFiltro.getOpTipoOrden() != null) 
      {
        stQuery.append(initAnd + "op_tipo_orden=?");
        this.parametros.add(odpFiltro.getOpTipoOrden());
        initAnd = " AND ";
      }
      
      if( subalternos != null && subalternos.size() > 0 )
      {
        // One placeholder per element, comma-separated. For example, three subordinates give
        // "usu_clave IN (?,?,?)".
        stQuery.append(initAnd + " usu_clave IN (");
        for( int i1 = 0; i1 < subalternos.size(); i1++ ) 
        {
          stQuery.append( '?' );
          this.parametros.add( (String) subalternos.elementAt(i1) );
          if( i1 != subalternos.size() - 1 ) 
          {
              stQuery.append( ',' );
          }                    
        }
        stQuery.append( ") " );
        
        initAnd = " AND ";
      }
      
      /*
       * Agrega los estados
       */
      if (cvEstado != null && cvEstado.size() > 0) 
      {
        stQuery.append( initAnd + " op_estado IN (" );
        
        for (int i1 = 0; i1 < cvEstado.size(); i1++) 
        {
          stQuery.append( '?' );
          this.parametros.add( (String) cvEstado.elementAt(i1) );
          if (i1 != cvEstado.size() - 1) 
          {
            stQuery.append( ',' );
          }                    
        }
        stQuery.append( ") " );
        initAnd = " AND ";
      }

      if (tiposPago != null && tiposPago.size() > 0) 
      {
        stQuery.append( initAnd + " tp_clave IN (" );
     
        for (int i1 = 0; i1 < tiposPago.size(); i1++) 
        {
          // Elements must be Integer, or the cast throws.
          stQuery.append( ((Integer) tiposPago.elementAt(i1)).toString() );
          if (i1 != tiposPago.size() - 1) 
          {
            stQuery.append( ',' );
          }                    
        }
        stQuery.append( ") " );
      }

      stQuery.append( this.obtieneFiltroErrores(odpFiltro, initAnd, clasesError, 0) );
    }

    if( condPag != null )
    {
      ordenamiento = condPag.getCampoOrden();
      // The ordering is concatenated into the SQL, so only text that passes esOrdenamientoValido
      // is used. A null or rejected value falls back to op_folio ascending.
      if (ordenamiento == null || !esOrdenamientoValido(ordenamiento))
        ordenamiento = "ORDER BY op_folio ASC";
    }      
    // The leading space separates the ordering from the last condition. When condPag is null, only
    // a space is added and there is no ORDER BY.
    stQuery.append(' ' + ordenamiento);
    return stQuery.toString();
  }


  // Duplica las comillas simples para usar el valor dentro de una literal SQL
  private static String escapaComillasSql(String valor)
  {
    // For example, O'Brien becomes O''Brien. Null stays null.
    return valor == null ? null : valor.replace("'", "''");
  }


  // Verifica que el ordenamiento sea una clausula ORDER BY formada solo por columnas y direcciones
  private static boolean esOrdenamientoValido(String orden)
  {
    // Accepts blank text, or ORDER BY followed by column names (optionally with a table prefix),
    // each with an optional ASC or DESC. For example, "order by op_folio desc, opago.me_clave"
    // passes. "ORDER BY 1" fails because a name must start with a letter or an underscore.
    return orden.trim().length() == 0
        || orden.matches("(?i)\\s*ORDER\\s+BY\\s+[A-Za-z_][\\w.]*(\\s+(ASC|DESC))?(\\s*,\\s*[A-Za-z_][\\w.]*(\\s+(ASC|DESC))?)*\\s*");
  }


  // Asigna al statement actual los valores de la consulta armada
  private void asignaParametros() throws SQLException
  {
    // JDBC parameter indexes start at 1, so element i is bound to placeholder i+1.
    for (int i = 0; i < this.parametros.size(); i++)
      this.ps.setObject(i + 1, this.parametros.elementAt(i));
  }


  /**
   * Returns true when at least one row was updated and false when none matched. Every
   * SQLException, including the one thrown when no SET value exists, is rethrown with its message
   * prefixed.
   */
  public boolean actualizarODP(OrdenesPagoValue odpVal, OrdenesPagoValue odpFiltro) 
      throws SQLException, NamingException 
  {
    boolean bSalida = false;
    String sSql = null;

    try {
      this.cn = this.creaConexion();
      sSql = this.obtenerQueryActualizarODP(odpVal, odpFiltro);
      if( sSql == null ) 
      {
        bSalida = false;
        throw new SQLException("La consulta de actualizacion no pudo ser generada.");
      }

      Utils.log( "Query de actualizacion de ODP:\n" + sSql );
      
      this.ps = this.cn.prepareStatement(sSql);
      this.asignaParametros();
      
      int i = this.ps.executeUpdate();
      if( i > 0 ) 
      {
        bSalida = true;
      }
      else 
      {
        bSalida = false;
      }
      return bSalida;    
    } catch( SQLException se ) {
      Utils.log("OrdenesPagoDAO.actualizarODP() sSql:" + sSql + "  Error:", 1, se );
      throw new SQLException("Error actualizando ODP. Detalle:" + se.getMessage() );
    } finally {
      this.cierraConexion();
    }
  }


  /**
   * Returns null when there is nothing to set: odpVal is null or op_usu_autoriza is null or empty.
   * The SET placeholder is added to parametros before any WHERE placeholder, matching their order
   * in the SQL.
   */
  private String obtenerQueryActualizarODP(OrdenesPagoValue odpVal, OrdenesPagoValue odpFiltro) 
  {
    boolean bActualizacion = true;
    boolean bFiltro = true;

    StringBuffer stQuery = new StringBuffer ( "UPDATE bmx_ord_pago SET " );
    this.parametros = new Vector();

    if (odpVal != null) 
    {            
      if ( odpVal.getOpUsuAutoriza() != null && odpVal.getOpUsuAutoriza().length() > 0) 
      {
        if (bActualizacion) 
        {
            bActualizacion = false;
        } 
        else 
        {
            stQuery.append( ',' );          
        }
        stQuery.append("op_usu_autoriza = ?" );
        this.parametros.add(odpVal.getOpUsuAutoriza());
      }
    }

    if (bActualizacion) 
    {
      return null;
    }

    if (odpFiltro != null) 
    {
      // Filters with a null, empty or non-positive value are left out of the WHERE clause.
      if ( odpFiltro.getOpFechaOper() != null && odpFiltro.getOpFechaOper().intValue() > 0 )
      {
        if (bFiltro) 
        {
          stQuery.append(" WHERE ");
          bFiltro = false;
        } 
        else 
        {
          stQuery.append(" AND ");
        }
        stQuery.append("op_fecha_oper = " + odpFiltro.getOpFechaOper().intValue() );
      }

      if ( odpFiltro.getOpTipoOrden() != null && odpFiltro.getOpTipoOrden().length() > 0 )
      {
        if (bFiltro) 
        {
          stQuery.append(" WHERE ");
          bFiltro = false;
        } 
        else 
        {
          stQuery.append(" AND ");
        }
        stQuery.append( "op_tipo_orden = ?" );
        this.parametros.add(odpFiltro.getOpTipoOrden());
      }
      
      if ( odpFiltro.getOpUsuAutoriza() != null && odpFiltro.getOpUsuAutoriza().length() > 0 ) 
      {
        if (bFiltro) 
        {
          stQuery.append(" WHERE ");
          bFiltro = false;
        } 
        else 
        {
          stQuery.append(" AND ");
        }
        stQuery.append( "op_usu_autoriza = ?" );
        this.parametros.add(odpFiltro.getOpUsuAutoriza());
      }
    } 
    return stQuery.toString();
  }

}
