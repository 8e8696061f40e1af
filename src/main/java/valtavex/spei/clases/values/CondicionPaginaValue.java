/*
 * Carries paging settings (page number, page size, total pages and an all-rows flag) plus an
 * ordered list of sort columns that getCampoOrden turns into an SQL ORDER BY clause. Setters
 * replace null with 1, 10, 1 and false, and the no-argument constructor starts from the same
 * values. Sort columns enter only through agregaCampoOrden, which keeps the direction map and the
 * column order vector in step.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

import java.util.Hashtable;
import java.util.Vector;

public class CondicionPaginaValue extends ValueAbstract {

	private Integer noPagina;
	private Integer maxPag;
	private Integer totalPag;
	private Boolean Todos;
	/**
	 * Maps a column name to "ASC" or "DESC"; it is created together with campo on the first sort
	 * column, so both stay null until then.
	 */
	Hashtable htCampoOrden;
	/**
	 * Sort columns in priority order; a column that is added again moves to the end.
	 */
	Vector campo;

	public Integer getNoPagina() {
		return this.noPagina;
	}

	public Integer getMaxPag() {
		return this.maxPag;
	}

	public Integer getTotalPag() {
		return this.totalPag;
	}

	public String getCampoOrden() {
		String strOrdenamiento;
		
		if (this.htCampoOrden == null)
			return	null;
		
			// Example: adding column a with "A" and then b with "D" yields "ORDER BY a ASC, b
			// DESC".
			strOrdenamiento = "ORDER BY "+ this.campo.elementAt(0) +" "+ htCampoOrden.get(this.campo.elementAt(0));
		
		for (int i = 1; i < this.campo.size(); i++){
			strOrdenamiento = strOrdenamiento +", "+ this.campo.elementAt(i) +" "+ htCampoOrden.get(this.campo.elementAt(i));
		}		
		return strOrdenamiento;
	}
	
	public Boolean getTodos() {
		if ( this.Todos == null )
			return new Boolean(false);
			
		return this.Todos;
	}

	public void agregaCampoOrden(String campo, String orden) {
		Object bVector = null;
		
		if (orden != null && campo != null) {
			if (this.htCampoOrden == null) {
				
				this.htCampoOrden = new Hashtable();
				this.campo = new Vector();			
			}

			//Si la cadena regresada por request para el campo orden esta vacia, se pasa el ordenamiento por default
			if ( orden.equals("A") )
				bVector = htCampoOrden.put(campo,"ASC");
			else
				bVector = htCampoOrden.put(campo,"DESC");
			
			// put returns the previous direction, so null means the column is new. Otherwise the
			// column is removed and re-appended, which makes it the last sort key. Any orden other
			// than "A" sorts descending.
			if (bVector == null)
				this.campo.add(campo);
			else {
				this.campo.remove(campo);
				this.campo.add(campo);
			}	
		}
	}

	public void setNoPagina( Integer noPagina)	{
		if (noPagina == null)
			noPagina = new Integer(1);
		
		// Values below 1, such as 0 or -3, are stored as 1.
		if (noPagina.intValue() < 1)		
		  this.noPagina = new Integer(1);
		else
			this.noPagina = noPagina;
	}

	public void setMaxPag( Integer maxPag)	{
		if (maxPag == null)
			maxPag = new Integer(10);
		
		this.maxPag = maxPag;
	}

	public void setTotalPag( Integer totalPag )	{
		if (totalPag == null)
			totalPag = new Integer(1);

		this.totalPag = totalPag;
	}

	public void setTodos( Boolean Tot )	{
		if ( Tot == null ) 
		  this.Todos = new Boolean(false);
		else
			this.Todos = Tot;
	}

	
	public CondicionPaginaValue() {
		noPagina = new Integer(1);
		maxPag = new Integer(10);
		totalPag = new Integer(1);
		setTodos(new Boolean(false));
	}

	public CondicionPaginaValue( Integer noPagina, String campo, String orden, Integer maxPag, Integer totalPag )	{
		setNoPagina(noPagina);
		setMaxPag(maxPag);
		setTotalPag(totalPag);
		agregaCampoOrden(campo, orden);
	}
  
}
