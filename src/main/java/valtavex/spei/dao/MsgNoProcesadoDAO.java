/*
 * Stores unprocessed messages in bmx_msg_noproc with a parameterized INSERT whose seven
 * placeholders are filled from a MsgNoProcesadoValue. consultarMensajesNoProcesado runs no query.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.MsgNoProcesadoValue;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;
import java.util.Vector;

public class MsgNoProcesadoDAO extends DAO {
	/**
	 * Placeholder positions 1 to 7 must stay in the same order as the setter calls in
	 * InsertaMensajeNoProcesado.
	 */
	private static final String INSERT_COMMAND = "INSERT INTO bmx_msg_noproc (msg_fecha_oper, msg_folio_servidor, msg_tipo, msg_fecha, msg_hora, msg_monto, msg_detalle) " +
             "VALUES (?,?,?,?,?,?,?)";

	private static final String SELECT_COMMAND = "SELECT * " +
	          "FROM bmx_msg_noproc " +
            "WHERE  msg_fecha_oper = ?";
	
    private	PreparedStatement ps    = null;
    private Connection        cn    = null;
    
    /**
	 * Guarda un mensaje no procesado
	 * @param mensaje
	 * @return true si se insertó el mensaje no procesado
	 */
    public boolean InsertaMensajeNoProcesado(MsgNoProcesadoValue mensaje) {
		boolean salida = false;
		String sSql = "";

		try {
			cn = creaConexion();

			ps = cn.prepareStatement(INSERT_COMMAND);
			ps.setInt(1, mensaje.getFechaOpe());
			ps.setInt(2, mensaje.getFolioServ());
			ps.setString(3, mensaje.getTipoMen());
			ps.setInt(4, mensaje.getFecha());
			ps.setInt(5, mensaje.getHora());
			ps.setBigDecimal(6, mensaje.getMonto());
			ps.setString(7, mensaje.getDetalle());

			// True when the insert adds a row; any exception is logged and turns into false.
			if (ps.executeUpdate() > 0) {
				salida = true;
			} else {
				salida = false;
			}
		} catch (Exception ex) {
			Utils.log("Error " + "MsgNoProcesadoDAO.InsertaMensageNoProcesado() ERROR ", 2, ex);
			salida = false;
		} finally {
			try {
				// Any exception from cierraConexion is swallowed, so closing never changes the
				// result.
				cierraConexion();
			} catch (Exception ex) { }
		}
		return salida;
	}

	/**
	 * Consulta los mensajes no procesados; la fecha no se utiliza
	 * @return lista vacía de mensajes no procesados
	 */
    public List consultarMensajesNoProcesado(Integer fechaOperacion) {
		// Returns a new empty Vector on every call, whatever the argument.
		List lista = null;

		try {
			Vector mensajesNP = new Vector();
			lista = mensajesNP;
		} catch (Exception ex) {
			lista = new Vector();
		} finally {
			try {
				cierraConexion();
			} catch (Exception ex) { }
		}
		return lista;
	}

}
