/*
 * Reads, inserts and updates account-type rows in table bmx_t_cuenta, each row holding a key, a
 * description and an activity flag. Each public method builds its SQL text with a private helper
 * or inline, opens a connection with the inherited creaConexion, runs the statement and releases
 * everything in a finally block ending in cierraConexion. The query and update helpers double
 * single quotes in descriptions and write numbers straight into the text. Query results come back
 * as CatVariosValue objects, Integer keys or a key-to-description Hashtable. Most failures are
 * logged and turned into null or false rather than thrown.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.CatVariosValue;
import valtavex.spei.comunes.SPEIProperties;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Clase DAO que se encarga de realizar las consultas, altas y actualizaciones sobre la tabla bmx_t_cuenta
 */
public class TipoCuentaDAO extends DAO {
  /**
   * These fields hold the statement, result set and connection for whichever method is running;
   * each public method assigns them before use and closes them in its finally block.
   */
  private PreparedStatement ps = null;
  private ResultSet rs = null;
  private Connection cn = null;
  // ---------------------------------------------------------------------
  public CatVariosValue[] ConsultaTiposCuenta( CatVariosValue cvEntrada )
    throws SQLException {
    // Stays null when anything in the try fails, so callers must tell a null result (error) from
    // an empty array (no matching rows).
    CatVariosValue[] salida = null;
    String sSql = "";

    try {
      // A null cvEntrada is allowed: the query helper then returns every row ordered by key.
      cn = creaConexion();
      // Arma el query de acuerdo al filtro pasado como parametro...
      sSql = armaQueryConsultaTiposCuenta( cvEntrada );

      ps = cn.prepareStatement( sSql );
      rs = ps.executeQuery();

      Vector vecSalida = new Vector();
      while ( rs.next() ) {
        CatVariosValue cvSalida = new CatVariosValue();
        // Obtiene la clave del tipo de cuenta
        cvSalida.setClave( new Integer( rs.getInt( "tc_clave" ) ) );
        // Obtiene la descripcion
        cvSalida.setDescripcion( rs.getString( "tc_descripcion" ) );
        // Recupera el estado de activacion
        cvSalida.setActivo( new Integer( rs.getInt( "tc_activo" ) ) );

        // Agrega el objeto CatVariosValue al Vector de salida...
        vecSalida.add( cvSalida );
      }

      // Copies the Vector into a typed array element by element, because Vector.toArray() without
      // an argument returns Object[], which cannot be cast to CatVariosValue[] as a whole.
      int iTamSalida = vecSalida.size();
      Object[] objSalida = vecSalida.toArray();
      salida = new CatVariosValue[iTamSalida];

      for ( int iCont = 0; iCont < iTamSalida; iCont++ ) {
          salida[iCont] = ( CatVariosValue )objSalida[iCont];
      }
    } catch( Exception e ) {
        Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
        e.printStackTrace();
        salida = null;
    } finally {
        try {
          if( rs != null ) {
            rs.close();
          }
          if( ps != null ) {
            ps.close();
          }
        } catch( SQLException exCierre ) {}
        // Runs even after a failure, and after the close attempts, whose own SQLException is
        // ignored so the connection is still released.
        cierraConexion();
    }

    return salida;
    // Termina metodo ConsultaTiposCuenta
  }
  // ---------------------------------------------------------------------
  public List ConsultaClavesTiposCuenta()
    throws SQLException {
    Vector vecSalida = null;
    String sSql = "";

    try {
      // The null filter yields the unfiltered, key-ordered query, so the list holds every key in
      // ascending order.
      sSql = armaQueryConsultaTiposCuenta( null );
      if( sSql != null ) {
        cn = creaConexion();
        ps = cn.prepareStatement( sSql );
        rs = ps.executeQuery();
        // Created only once the query has run, so a failure in creaConexion or in prepareStatement
        // leaves the result null, while a failure partway through the rows leaves the keys read up
        // to that point.
        vecSalida = new Vector();
        Integer cvSalida = null;

        while ( rs.next() ) {
          // Obtiene al clave de tipo de cuenta
          cvSalida = new Integer( rs.getInt("tc_clave") );

          // Agrega los datos recuperados al vector de salida
          vecSalida.add( cvSalida );
        }
      }
    } catch( Exception e ) {
        e.printStackTrace();
    } finally {
        if( rs != null ) {
          rs.close();
        }
        if( ps != null ) {
          ps.close();
        }

        cierraConexion();

        // Siempre regresa lo recuperado, aun ante cualquier error
        return vecSalida;
    }
    // Termina metodo ConsultaClavesTiposCuenta
  }
  // ---------------------------------------------------------------------
  public CatVariosValue ConsultaDetalleTipoCuenta( Integer tcClave )
    throws SQLException {
    CatVariosValue salida = null;
    String sSql = "";

    try {
      // The helper returns null for a null key or one below -1; no query then runs and the method
      // returns null.
      sSql = armaQueryDetalleTipoCuenta( tcClave);

      if( sSql != null ) {
        cn = creaConexion();
        ps = cn.prepareStatement( sSql );
        rs = ps.executeQuery();
        // Created before the loop, so a key with no matching row returns this empty object rather
        // than null; if several rows matched, the last one read would win.
        CatVariosValue cvSalida = new CatVariosValue();
        while ( rs.next() ) {
          // Obtiene la clave del tipo de tipo Cuenta
          cvSalida.setClave( new Integer( rs.getInt( "tc_clave" ) ) );
          // Obtiene la descripcion del cuenta
          cvSalida.setDescripcion( rs.getString( "tc_descripcion" ) );
          // Obtiene el estado del tipo de tipo Cuenta (Activo/Inactivo)
          cvSalida.setActivo( new Integer( rs.getInt( "tc_activo" ) ) );
        }

        salida = cvSalida;
      }
    } catch( Exception e ) {
      Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
      e.printStackTrace();
      salida = null;
    } finally {
      try {
        if( rs != null ) {
          rs.close();
        }
        if( ps != null ) {
          ps.close();
        }
      } catch( SQLException exCierre ) {}
      cierraConexion();
    }

    return salida;
    // Termina metodo ConsultaDetalleTipoCuenta
  }
  /**
   * Actualiza los datos de un registro de la tabla bmx_t_cuenta
   * @param cvEntrada
   * @return boolean
   * @throws java.sql.SQLException
   */
  public boolean ActualizaTipoCuenta( CatVariosValue cvEntrada )
    throws SQLException {
    boolean bSalida = false;
    String sSql = "";

    try {
      // The helper builds the text only when key and flag are non-negative and the description is
      // not blank.
      sSql = obtenQueryActualizaTipoCuenta( cvEntrada );

      cn = creaConexion();
      ps = cn.prepareStatement( sSql );
      // A key that matches no row updates nothing and yields false, the same value returned on
      // error.
      if( ps.executeUpdate() > 0 ) {
        bSalida = true;
      } else {
        bSalida = false;
      }
    } catch( Exception e ) {
        Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
        e.printStackTrace();
        bSalida = false;
    } finally {
        try {
          if( ps != null ) {
            ps.close();
          }
        } catch( SQLException exCierre ) {}
        cierraConexion();
    }

    return bSalida;
    // Termina metodo ActualizaTipoCuenta
  }

  /**
   * Actualiza el estado de los registros de la tabla bmx_t_cuenta
   * @param anteriorStado
   * @param nuevoEstado
   * @param diferente
   * @return boolean
   */
  public boolean ActualizaEstado( int anteriorStado, int nuevoEstado, boolean diferente )
    {
    boolean bSalida = false;
    // Example: anteriorStado 1, nuevoEstado 0, diferente false gives UPDATE bmx_t_cuenta  SET
    // tc_activo = 0 WHERE tc_activo  =  1; with diferente true the condition becomes <> 1, so
    // every row whose flag is not 1 is set to 0.
    StringBuffer sSql = new StringBuffer( "UPDATE bmx_t_cuenta " );
    sSql.append(" SET tc_activo = " );
         sSql.append( nuevoEstado );
    sSql.append( " WHERE tc_activo " );
    sSql.append( diferente ? " <> " : " = " );
    sSql.append( anteriorStado );

    try {
      cn = creaConexion();
      ps = cn.prepareStatement( sSql.toString() );
      // False means either no row had the matching flag or the update failed; callers cannot tell
      // the two apart.
      if( ps.executeUpdate() > 0 ) {
        bSalida = true;
      } else {
        bSalida = false;
      }
    } catch( Exception e ) {
        Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
        e.printStackTrace();
        bSalida = false;
    } finally {
      // Closing and disconnecting are each wrapped separately so a failure in one still lets the
      // other run, and this method never throws.
      try {
        if( ps != null ) {
          ps.close();
        }
      } catch ( Exception exCierre ) {}
      try {
        cierraConexion();
      } catch ( Exception ex ) {}
    }

    return bSalida;
    // Termina metodo ActualizaEstado
  }
  /**
   * Inserta un nuevo registro en la tabla bmx_t_cuenta
   * @param cvEntrada
   * @return boolean
   * @throws java.sql.SQLException
   */
  public boolean InsertaTipoCuenta( CatVariosValue cvEntrada )
    throws SQLException {
    boolean bSalida = false;
    String sSql = "";

    try {
      // Uses the same validation rules as the update helper: non-negative key and flag plus a
      // non-blank description.
      sSql = obtenQueryInsertaTipoCuenta( cvEntrada );

      cn = creaConexion();
      ps = cn.prepareStatement( sSql );
      if( ps.executeUpdate() > 0 ) {
        bSalida = true;
      } else {
        bSalida = false;
      }
    } catch( Exception e ) {
        Utils.log( "Error dentro del Objeto DAO: " + e + "...!!!" );
        e.printStackTrace();
        bSalida = false;
    } finally {
        try {
          if( ps != null ) {
            ps.close();
          }
        } catch( SQLException exCierre ) {}
        cierraConexion();
    }

    return bSalida;
    // Termina metodo InsertaTipoCuenta
  }
  // ---------------------------------------------------------------------
  private String armaQueryConsultaTiposCuenta( CatVariosValue cvFiltro ) {
    String sSql = "";
    // Set by the first filter that is present, so that one gets WHERE and every later filter is
    // joined with AND.
    boolean bFlag = false;
    String sCondicion = "";
    sSql = "SELECT tc_clave, tc_descripcion, tc_activo ";
    sSql += "  FROM bmx_t_cuenta ";

    // No filter object means no WHERE clause at all, returning the whole table.
    if( cvFiltro == null ) {
      sSql += " ORDER BY tc_clave, tc_descripcion, tc_activo ";
    } else {
        try {
          if( cvFiltro.getClave() != null ) {
            if( bFlag ) {
              sCondicion = " AND ";
            } else {
                sCondicion = " WHERE ";
                bFlag = true;
            }
            // Example: clave 3, activo null and descripcion A'B give SELECT ... FROM bmx_t_cuenta
            // WHERE  tc_clave = 3  AND  tc_descripcion = 'A''B'  ORDER BY tc_clave,
            // tc_descripcion, tc_activo.
            sSql += sCondicion + " tc_clave = " +
                    cvFiltro.getClave().intValue() + " ";
          }
        } catch( Exception exce1 ) {
          bFlag = false;
        }

        // Obtiene el estado
        try {
          if( cvFiltro.getActivo() != null ) {
            if( bFlag ) {
              sCondicion = " AND ";
            } else {
                sCondicion = " WHERE ";
                bFlag = true;
            }
            sSql += sCondicion + " tc_activo = " +
                    cvFiltro.getActivo().intValue() + " ";
          }
        } catch( Exception exce2 ) {
          bFlag = false;
        }

        // Obtiene la descripcion...
        if( cvFiltro.getDescripcion() != null ) {
          // A blank or whitespace-only description adds no condition, so it behaves like no
          // description filter.
          if( !cvFiltro.getDescripcion().trim().equals( "" ) ) {
            if( bFlag ) {
              sCondicion = " AND ";
            } else {
                sCondicion = " WHERE ";
                bFlag = true;
            }
              // Matches the description exactly after doubling each single quote, so A'B is
              // written as 'A''B' inside the literal.
              sSql += sCondicion + " tc_descripcion = '" +
                      cvFiltro.getDescripcion().replace( "'", "''" ) + "' ";
          }
        }

      sSql += " ORDER BY tc_clave, tc_descripcion, tc_activo ";
    }

    return sSql;
  }

  // ---------------------------------------------------------------------
  private String armaQueryDetalleTipoCuenta( Integer tcClave ) {
    String sSql = "";
    boolean bFlag = false;
    String sCondicion = "";

    try {
      // Keys of -1 and above are accepted; for 7 the text becomes ... WHERE tc_clave = 7 ORDER BY
      // ..., so at most the rows with that key are read.
      if( tcClave != null &&
          tcClave.intValue() >= -1 ) {
        sSql = "SELECT tc_clave, tc_descripcion, tc_activo ";
        sSql += "  FROM bmx_t_cuenta ";

        sSql += " WHERE tc_clave = " + tcClave.intValue();

        sSql += " ORDER BY tc_clave, tc_descripcion, tc_activo ";
      } else {
        sSql = null;
      }
    } catch( Exception e ) {
      // Any exception while building the text is reported as a null query, which the caller treats
      // as nothing to look up.
      sSql = null;
    }

    return sSql;
  }
  /**
   * construye el query para actualizar los datos de un registro de la tabla bmx_t_cuenta
   * @param cvDatos
   * @return String
   */
  private String obtenQueryActualizaTipoCuenta( CatVariosValue cvDatos ) {
    String sSql = "";
    boolean bFlag = false;

    try {
        if( cvDatos != null ) {
            if( cvDatos.getClave() != null &&
                cvDatos.getClave().intValue() >= 0 &&
                cvDatos.getActivo() != null &&
                cvDatos.getActivo().intValue() >= 0 &&
                cvDatos.getDescripcion() != null &&
                cvDatos.getDescripcion().trim().equals( "" ) == false ) {

              sSql = "UPDATE bmx_t_cuenta SET ";
              // tc_clave is set to the same value used in the WHERE clause, so the key is never
              // changed; only the flag and description are replaced.
              sSql += "tc_clave       = " + cvDatos.getClave().intValue() + ", ";
              sSql += "    tc_activo      = " + cvDatos.getActivo().intValue() + ", ";
              sSql += "    tc_descripcion = '" + cvDatos.getDescripcion().replace( "'", "''" ) + "' ";
              sSql += "WHERE tc_clave = " + cvDatos.getClave().intValue() + " ";
            }
        } else {
          sSql = null;
        }
    } catch( Exception e ) {
        sSql = null;
    }

    return sSql;
  }
  /**
   * Construye el query para agregar un registro a la tabla bmx_t_cuenta
   * @param cvDatos
   * @return String
   */
  private String obtenQueryInsertaTipoCuenta( CatVariosValue cvDatos ) {
    String sSql = "";
    boolean bFlag = false;

    try {
      if( cvDatos != null ) {
        if( cvDatos.getClave() != null &&
            cvDatos.getClave().intValue() >= 0 &&
            cvDatos.getActivo() != null &&
            cvDatos.getActivo().intValue() >= 0 &&
            cvDatos.getDescripcion() != null &&
            cvDatos.getDescripcion().trim().equals( "" ) == false ) {

          // Example: clave 5, activo 1, descripcion Nomina give INSERT INTO bmx_t_cuenta (
          // tc_clave, tc_activo, tc_descripcion ) VALUES ( 5, 1, 'Nomina' ).
          sSql = "INSERT INTO bmx_t_cuenta ( tc_clave, tc_activo, tc_descripcion ) VALUES ( ";
          sSql += cvDatos.getClave().intValue() + ", " + cvDatos.getActivo().intValue() + ", " +
                "'" + cvDatos.getDescripcion().replace( "'", "''" ) + "' ) ";
        }
      } else {
        sSql = null;
      }
    } catch( Exception e ) {
        sSql = null;
    }

    return sSql;
    // Termina metodo obtenQueryInsertaTipoCuenta
  }
  // ---------------------------------------------------------------------
  /**
   * Consulta el catalago de tipos de Cuenta y los almacena en un Hashtable
   *
   * @return tipos de Cuenta
   * @exception SQLException
   * @exception NamingException
   */
  public Hashtable ConsultaCatTiposCuenta()
      throws SQLException,
             NamingException {

    // Has no WHERE or ORDER BY clause because the result goes into a Hashtable keyed by tc_clave,
    // which keeps no order.
    String sSql = new String( "SELECT tc_clave,tc_descripcion FROM bmx_t_cuenta" );
    Hashtable salida = null;

    try {
      cn = creaConexion();
      // The isolation level is changed only when the SPEIProperties switch is on; otherwise the
      // connection keeps its default.
      if ( SPEIProperties.getIsolationTranHabilitada() ) {
        cn.setTransactionIsolation( SPEIProperties.getIsolationTran() );
      }

      // prepareCall returns a CallableStatement, which is a PreparedStatement, so it fits the
      // shared ps field.
      ps = cn.prepareCall( sSql );
      rs = ps.executeQuery();
      salida = new Hashtable();

      while ( rs.next() ) {
    	  // A repeated key overwrites the earlier description, and a null description makes
    	  // Hashtable.put throw a NullPointerException.
    	  salida.put( new Integer( rs.getInt( "tc_clave" ) ),
                  rs.getString( "tc_descripcion" ) );
      }
    } catch ( SQLException sqle ) {
        // Only SQLException is logged here; the return inside finally still hands back whatever
        // entries were read, or null if the failure came before the table was created.
        Utils.log( "Error en TiposCuentaDAO::ConsultaCatTiposCuenta", 2, sqle );
    } finally {
      if ( rs != null )
        rs.close();

      if ( ps != null )
        ps.close();

      cierraConexion();

      // Siempre regresa lo recuperado, aun ante cualquier error
      return salida;
    }
  }
}
