package valtavex.spei.hostscotia;

import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * La clase <CODE>DAOc</CODE> contiene los métodos necesarios 
 * para el manejo de conexiones con la base de datos.
 *
 */
public class DAOc implements ConstantesC {

	/**
	 * Nombre del dataSource.
	 */
	private String dataSource = JNDI_DS_OMISION;

	/**
	 * Conexión sobre la cual se estarán realizando transacciones.
	 */
	private Connection cn = null;

	/**
	 * Contexto JNDI.
	 */
	private Context ctx = null;

	/**
	 * DataSource
	 */
	private DataSource ds = null;

	/**
	 * Obtiene un <CODE>DataSource</CODE> a partir de un nombre JNDI.
	 * @return El <CODE>DataSource</CODE> obtenido.
	 * @throws javax.naming.NamingException Se generará en caso de no ser
	 * posible el obtener un <CODE>DataSource</CODE> a partir de
	 * <CODE>dataSource</CODE>
	 * 
	 */
	private DataSource getDataSource() throws javax.naming.NamingException {
		if (ctx == null)
			ctx = Utils.getContexto();
		ds = (DataSource) ctx.lookup(dataSource);
		return ds;
	}

	//--------------------------------------------------------------
	
	/**
	 * Asigna un nombre a JNDI para utilizarlo en el
	 * JNDI lookup.
	 * @param ds EL nombre JNDI del dataSource.
	 */
	public void setDataSourceJNDI(String ds) {
		this.dataSource = ds;
		this.ds = null;
	}

	/**
	 * Asgina un nuevo <CODE>Contexto</CODE> si lo quiere cambiar.
	 * @param contexto Nuevo contexto.
	 */
	public void setContext(Context contexto) {
		this.ctx = contexto;
	}
	
	/**
	 * Regresa la conexion activa.
	 * @return Regresa la conexion activa.
	 */
	public Connection getConexionActiva() {
		return cn;
	}
	
	//--------------------------------------------------------------

	/**
	 * Cierra la conexión activa, si existe.
	 * @throws SQLException Se generará una excepción en caso de
	 * no ser posible realizar el cierre de la conexión.
	 */
	public void cierraConexionC()
		throws SQLException {
		if (cn != null)
			cn.close();
	}

	//--------------------------------------------------------------

	/**
	 * Obtiene una conexión a la base de datos con el data source
	 * proporcionado con anterioridad.
	 * @return Conexión a la base de datos.
	 * @throws SQLException Se generará en caso de no ser posible
	 * obtener una conexión con la base de datos con el DataSource
	 * proporcionado.
	 * @throws javax.naming.NamingException Se generará en caso de no
	 * ser posible la obtención del contexto JNDI o dataSource.
	 */
	public Connection creaConexionC()
		throws SQLException, javax.naming.NamingException {
		if (this.ds == null) {
			this.ds = getDataSource();	
		}
		cn = ds.getConnection();
		return cn;
	}

}
