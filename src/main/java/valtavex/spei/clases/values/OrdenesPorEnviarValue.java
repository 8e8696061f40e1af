/*
 * Holds one order's key, authorizing user, beneficiary institution key, topology and priority as a
 * plain value object. Equality and hashing use only the last four fields, so orders that differ
 * only in claveOrden count as the same key in a HashSet or HashMap.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

public class OrdenesPorEnviarValue extends ValueAbstract{
	/**
	 * Left out of equals and hashCode, unlike the other four fields.
	 */
	private Integer claveOrden = null;
	private String usuarioAutorizo = null;
	private Integer claveInstitucionBeneficiaria = null;
	private String topologia = null;
	private Integer prioridad = null;
	/**
	 * @return Returns the usuarioAutorizo.
	 */
	public String getUsuarioAutorizo() {
		return usuarioAutorizo;
	}
	/**
	 * @param usuarioAutorizo The usuarioAutorizo to set.
	 */
	public void setUsuarioAutorizo(String usuarioAutorizo) {
		this.usuarioAutorizo = usuarioAutorizo;
	}
	/**
	 * @return Returns the claveOrden.
	 */
	public Integer getClaveOrden() {
		return claveOrden;
	}
	/**
	 * @param claveOrden The claveOrden to set.
	 */
	public void setClaveOrden(Integer claveOrden) {
		this.claveOrden = claveOrden;
	}
	/**
	 * @return Returns the claveInstitucionBeneficiaria.
	 */
	public Integer getClaveInstitucionBeneficiaria() {
		return claveInstitucionBeneficiaria;
	}
	/**
	 * @param claveInstitucionBeneficiaria The claveInstitucionBeneficiaria to set.
	 */
	public void setClaveInstitucionBeneficiaria(Integer claveInstitucionBeneficiaria) {
		this.claveInstitucionBeneficiaria = claveInstitucionBeneficiaria;
	}
	/**
	 * @return Returns the topologia.
	 */
	public String getTopologia() {
		return topologia;
	}
	/**
	 * @param topologia The topologia to set.
	 */
	public void setTopologia(String topologia) {
		this.topologia = topologia;
	}
	public Integer getPrioridad() {
		return prioridad;
	}
	public void setPrioridad(Integer prioridad) {
		this.prioridad = prioridad;
	}
		/**
		 * Each of the four fields is dereferenced on this object, so all must be non-null first or
		 * a NullPointerException follows; the argument's fields may be null.
		 */
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof OrdenesPorEnviarValue)) return false;
			final OrdenesPorEnviarValue ordenesPorEnviarValue = (OrdenesPorEnviarValue) o;

			if (!claveInstitucionBeneficiaria.equals(ordenesPorEnviarValue.claveInstitucionBeneficiaria)) return false;
			if (!prioridad.equals(ordenesPorEnviarValue.prioridad)) return false;
			if (!topologia.equals(ordenesPorEnviarValue.topologia)) return false;
			if (!usuarioAutorizo.equals(ordenesPorEnviarValue.usuarioAutorizo)) return false;
			return true;
		}
		
		public int hashCode() {
			int result;
			// Folds the same four fields as equals with multiplier 29, so equal objects get equal
			// hashes: field hashes u, c, t, p give ((u*29+c)*29+t)*29+p, wrapping on int overflow.
			result = usuarioAutorizo.hashCode();
			result = 29 * result + claveInstitucionBeneficiaria.hashCode();
			result = 29 * result + topologia.hashCode();
			result = 29 * result + prioridad.hashCode();
			return result;
		}
}
