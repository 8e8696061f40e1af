package valtavex.spei.dao;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Clase que obtiene y consulta los folios por medio de FoliosDAO.
 * 
 * @see FoliosDAO
 */
public class Foliador {
	
	/**
	 * Método que obtiene el siguiente folio del tipo solicitado
	 *
	 * @param claveFolio <code>Integer</code> la clave del folio a pedir el siguiente
	 * 
	 * @return <code>Integer</code> del folio pedido 
	 * 
	 * @throws SQLException
	 * @throws NamingException
	 */
	public synchronized Integer obtenFolio(Integer claveFolio) throws NamingException, SQLException {
		// Each call creates its own FoliosDAO. synchronized serialises only the calls made on this
		// Foliador instance.
		Integer ultimoFolio = null;
		FoliosDAO foliosDao = new FoliosDAO();
		ultimoFolio = new Integer(foliosDao.getFolio(claveFolio).intValue());
		return ultimoFolio;
	}

	/**
	 * This reads the current value without incrementing it.
	 */
	public synchronized Integer consultaFolio(Integer claveFolio) throws NamingException, SQLException {
		FoliosDAO foliosDAO = new FoliosDAO();
		Integer ultimoFolio = foliosDAO.consultaFolio(claveFolio);
		return ultimoFolio;
	}
}
