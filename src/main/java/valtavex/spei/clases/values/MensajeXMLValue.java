package valtavex.spei.clases.values;

import java.util.Vector;

/**
 * Class MensajeXMLValue.
 */
public class MensajeXMLValue implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Categoria de la operación
     * 
     */
    private java.lang.String _categoria;

    /**
     * Ordenes de pago
     * 
     */
    private java.util.Vector _ordenPagoXMLValueList;

    /**
     * Traspasos
     * 
     */
    private java.util.Vector _traspasoXMLValueList;

    /**
     * Respuestas
     * 
     */
    private java.util.Vector _respuestaXMLValueList;

    /**
     * Saldos
     * 
     */
    private valtavex.spei.clases.values.SaldosXMLValue _saldosXMLValue;


      //----------------/
     //- Constructors -/
    //----------------/

    public MensajeXMLValue() {
        // The three lists are created here, and none of these methods replaces them afterwards. So
        // the count, enumerate, array and remove methods never meet a null list. Categoria and
        // saldosXMLValue start as null.
        super();
        _ordenPagoXMLValueList = new Vector();
        _traspasoXMLValueList = new Vector();
        _respuestaXMLValueList = new Vector();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vOrdenPagoXMLValue
     */
    public void addOrdenPagoXMLValue(
            final valtavex.spei.clases.values.OrdenPagoXMLValue vOrdenPagoXMLValue)
    throws java.lang.IndexOutOfBoundsException
    {
        // Appends at the end. A null element is accepted and stored as is.
        _ordenPagoXMLValueList.addElement(vOrdenPagoXMLValue);
    }

    /**
     * 
     * 
     * @param index
     * @param vOrdenPagoXMLValue
     * @throws java.lang.IndexOutOfBoundsException if the
     * index is negative or out of bounds
     */
    public void addOrdenPagoXMLValue(
            final int index,
            final valtavex.spei.clases.values.OrdenPagoXMLValue vOrdenPagoXMLValue)
    throws java.lang.IndexOutOfBoundsException
    {
        // Inserting moves the element at index, and every one after it, up by one. An index equal
        // to the current size appends: with 3 elements, index 3 adds a fourth, while index 4 or a
        // negative index throws.
        _ordenPagoXMLValueList.insertElementAt(vOrdenPagoXMLValue, index);
    }

    /**
     * 
     * 
     * @param vRespuestaXMLValue
     */
    public void addRespuestaXMLValue(
            final valtavex.spei.clases.values.RespuestaXMLValue vRespuestaXMLValue)
    throws java.lang.IndexOutOfBoundsException
    {
        // Same append rule as addOrdenPagoXMLValue: added at the end, nulls stored as is.
        _respuestaXMLValueList.addElement(vRespuestaXMLValue);
    }

    /**
     * 
     * 
     * @param index
     * @param vRespuestaXMLValue
     * @throws java.lang.IndexOutOfBoundsException if the
     * index is negative or out of bounds
     */
    public void addRespuestaXMLValue(
            final int index,
            final valtavex.spei.clases.values.RespuestaXMLValue vRespuestaXMLValue)
    throws java.lang.IndexOutOfBoundsException
    {
        // Same insertion rule as addOrdenPagoXMLValue(int, ...): later elements shift up, and an
        // index equal to the size appends.
        _respuestaXMLValueList.insertElementAt(vRespuestaXMLValue, index);
    }

    /**
     * 
     * 
     * @param vTraspasoXMLValue
     */
    public void addTraspasoXMLValue(
            final valtavex.spei.clases.values.TraspasoXMLValue vTraspasoXMLValue)
    throws java.lang.IndexOutOfBoundsException
    {
        // Same append rule as addOrdenPagoXMLValue: added at the end, nulls stored as is.
        _traspasoXMLValueList.addElement(vTraspasoXMLValue);
    }

    /**
     * 
     * 
     * @param index
     * @param vTraspasoXMLValue
     * @throws java.lang.IndexOutOfBoundsException if the
     * index is negative or out of bounds
     */
    public void addTraspasoXMLValue(
            final int index,
            final valtavex.spei.clases.values.TraspasoXMLValue vTraspasoXMLValue)
    throws java.lang.IndexOutOfBoundsException
    {
        // Same insertion rule as addOrdenPagoXMLValue(int, ...): later elements shift up, and an
        // index equal to the size appends.
        _traspasoXMLValueList.insertElementAt(vTraspasoXMLValue, index);
    }

    /**
     * Method enumerateOrdenPagoXMLValue.
     * 
     * @return an Enumeration over all
     * valtavex.spei.clases.values.OrdenPagoXMLValue
     * elements
     */
    public java.util.Enumeration enumerateOrdenPagoXMLValue()
    {
        // The Enumeration reads the live Vector, not a copy, and it is not fail-fast. Adding or
        // removing elements while enumerating can skip or repeat entries without any error.
        return _ordenPagoXMLValueList.elements();
    }

    /**
     * Method enumerateRespuestaXMLValue.
     * 
     * @return an Enumeration over all
     * valtavex.spei.clases.values.RespuestaXMLValue
     * elements
     */
    public java.util.Enumeration enumerateRespuestaXMLValue()
    {
        // Live view of the list, with the same caution as enumerateOrdenPagoXMLValue.
        return _respuestaXMLValueList.elements();
    }

    /**
     * Method enumerateTraspasoXMLValue.
     * 
     * @return an Enumeration over all
     * valtavex.spei.clases.values.TraspasoXMLValue
     * elements
     */
    public java.util.Enumeration enumerateTraspasoXMLValue()
    {
        // Live view of the list, with the same caution as enumerateOrdenPagoXMLValue.
        return _traspasoXMLValueList.elements();
    }

    /**
     * Method equals.
     * 
     * @param obj
     * @return true if the specified object is equal to this object
     */
    public boolean equals(final java.lang.Object obj)
    {
        if ( this == obj )
            return true;

        if (obj instanceof MensajeXMLValue) {

            MensajeXMLValue temp = (MensajeXMLValue)obj;
            // Two null categories count as equal. A null on only one side makes the objects
            // unequal.
            if (this._categoria != null) {
                if (temp._categoria == null) return false;
                else if (!(this._categoria.equals(temp._categoria))) 
                    return false;
            }
            else if (temp._categoria != null)
                return false;
            // Vector.equals compares the sizes and then each pair of elements in order, using the
            // elements' own equals. The same orders in a different sequence make the messages
            // unequal.
            if (this._ordenPagoXMLValueList != null) {
                if (temp._ordenPagoXMLValueList == null) return false;
                else if (!(this._ordenPagoXMLValueList.equals(temp._ordenPagoXMLValueList))) 
                    return false;
            }
            else if (temp._ordenPagoXMLValueList != null)
                return false;
            if (this._traspasoXMLValueList != null) {
                if (temp._traspasoXMLValueList == null) return false;
                else if (!(this._traspasoXMLValueList.equals(temp._traspasoXMLValueList))) 
                    return false;
            }
            else if (temp._traspasoXMLValueList != null)
                return false;
            if (this._respuestaXMLValueList != null) {
                if (temp._respuestaXMLValueList == null) return false;
                else if (!(this._respuestaXMLValueList.equals(temp._respuestaXMLValueList))) 
                    return false;
            }
            else if (temp._respuestaXMLValueList != null)
                return false;
            // SaldosXMLValue equality depends on its own equals; if that is not overridden, only
            // the same instance matches.
            if (this._saldosXMLValue != null) {
                if (temp._saldosXMLValue == null) return false;
                else if (!(this._saldosXMLValue.equals(temp._saldosXMLValue))) 
                    return false;
            }
            else if (temp._saldosXMLValue != null)
                return false;
            
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Returns the value of field 'categoria'. The field
     * 'categoria' has the following description: Categoria de la
     * operación
     * 
     * @return the value of field 'Categoria'.
     */
    public java.lang.String getCategoria()
    {
        return this._categoria;
    } //-- java.lang.String getCategoria() 

    /**
     * Method getOrdenPagoXMLValue.
     * 
     * @param index
     * @return the value of the
     * valtavex.spei.clases.values.OrdenPagoXMLValue at the
     * given index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public valtavex.spei.clases.values.OrdenPagoXMLValue getOrdenPagoXMLValue(
            final int index)
    throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > _ordenPagoXMLValueList.size()) {
            throw new IndexOutOfBoundsException();
        }
        
        // Whether rejected by the check above or by elementAt, a bad index surfaces as an
        // IndexOutOfBoundsException; elementAt throws its ArrayIndexOutOfBoundsException subclass.
        // Catching the parent type covers both.
        return (valtavex.spei.clases.values.OrdenPagoXMLValue) _ordenPagoXMLValueList.elementAt(index);
    } //-- valtavex.spei.clases.values.OrdenPagoXMLValue getOrdenPagoXMLValue(int) 

    /**
     * Method getOrdenPagoXMLValue.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public valtavex.spei.clases.values.OrdenPagoXMLValue[] getOrdenPagoXMLValue()
    {
        // A new array is built on each call, and an empty list gives a zero-length array, never
        // null. The array holds the same element objects as the list, so changes made to an
        // element show in this message.
        int size = _ordenPagoXMLValueList.size();
        valtavex.spei.clases.values.OrdenPagoXMLValue[] mArray = new valtavex.spei.clases.values.OrdenPagoXMLValue[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (valtavex.spei.clases.values.OrdenPagoXMLValue) _ordenPagoXMLValueList.elementAt(index);
        }
        return mArray;
    } //-- valtavex.spei.clases.values.OrdenPagoXMLValue[] getOrdenPagoXMLValue() 

    /**
     * Method getOrdenPagoXMLValueCount.
     * 
     * @return the size of this collection
     */
    public int getOrdenPagoXMLValueCount()
    {
        return _ordenPagoXMLValueList.size();
    } //-- int getOrdenPagoXMLValueCount() 

    /**
     * Method getRespuestaXMLValue.
     * 
     * @param index
     * @return the value of the
     * valtavex.spei.clases.values.RespuestaXMLValue at the
     * given index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public valtavex.spei.clases.values.RespuestaXMLValue getRespuestaXMLValue(
            final int index)
    throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > _respuestaXMLValueList.size()) {
            throw new IndexOutOfBoundsException();
        }
        
        // Same index rule as getOrdenPagoXMLValue(int): a bad index ends in an
        // IndexOutOfBoundsException, from the check or from elementAt.
        return (valtavex.spei.clases.values.RespuestaXMLValue) _respuestaXMLValueList.elementAt(index);
    } //-- valtavex.spei.clases.values.RespuestaXMLValue getRespuestaXMLValue(int) 

    /**
     * Method getRespuestaXMLValue.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public valtavex.spei.clases.values.RespuestaXMLValue[] getRespuestaXMLValue()
    {
        // A fresh array on each call, zero-length when empty, holding the same element objects as
        // the list.
        int size = _respuestaXMLValueList.size();
        valtavex.spei.clases.values.RespuestaXMLValue[] mArray = new valtavex.spei.clases.values.RespuestaXMLValue[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (valtavex.spei.clases.values.RespuestaXMLValue) _respuestaXMLValueList.elementAt(index);
        }
        return mArray;
    } //-- valtavex.spei.clases.values.RespuestaXMLValue[] getRespuestaXMLValue() 

    /**
     * Method getRespuestaXMLValueCount.
     * 
     * @return the size of this collection
     */
    public int getRespuestaXMLValueCount()
    {
        return _respuestaXMLValueList.size();
    } //-- int getRespuestaXMLValueCount() 

    /**
     * Returns the value of field 'saldosXMLValue'.
     * 
     * @return the value of field 'SaldosXMLValue'.
     */
    public valtavex.spei.clases.values.SaldosXMLValue getSaldosXMLValue()
    {
        return this._saldosXMLValue;
    } //-- valtavex.spei.clases.values.SaldosXMLValue getSaldosXMLValue() 

    /**
     * Method getTraspasoXMLValue.
     * 
     * @param index
     * @return the value of the
     * valtavex.spei.clases.values.TraspasoXMLValue at the
     * given index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public valtavex.spei.clases.values.TraspasoXMLValue getTraspasoXMLValue(
            final int index)
    throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > _traspasoXMLValueList.size()) {
            throw new IndexOutOfBoundsException();
        }
        
        // Same index rule as getOrdenPagoXMLValue(int): a bad index ends in an
        // IndexOutOfBoundsException, from the check or from elementAt.
        return (valtavex.spei.clases.values.TraspasoXMLValue) _traspasoXMLValueList.elementAt(index);
    } //-- valtavex.spei.clases.values.TraspasoXMLValue getTraspasoXMLValue(int) 

    /**
     * Method getTraspasoXMLValue.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public valtavex.spei.clases.values.TraspasoXMLValue[] getTraspasoXMLValue()
    {
        // A fresh array on each call, zero-length when empty, holding the same element objects as
        // the list.
        int size = _traspasoXMLValueList.size();
        valtavex.spei.clases.values.TraspasoXMLValue[] mArray = new valtavex.spei.clases.values.TraspasoXMLValue[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (valtavex.spei.clases.values.TraspasoXMLValue) _traspasoXMLValueList.elementAt(index);
        }
        return mArray;
    } //-- valtavex.spei.clases.values.TraspasoXMLValue[] getTraspasoXMLValue() 

    /**
     * Method getTraspasoXMLValueCount.
     * 
     * @return the size of this collection
     */
    public int getTraspasoXMLValueCount()
    {
        return _traspasoXMLValueList.size();
    } //-- int getTraspasoXMLValueCount() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    public boolean isValid()
    {
        try {
            // Only ValidationException is turned into false. Any other exception raised while
            // validating still reaches the caller.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        
        // Castor writes this object to the writer as XML. Failures arrive as MarshalException or
        // ValidationException, not as a return value.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        
        // Same as marshal(Writer), but the output goes as SAX events to the handler.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method removeAllOrdenPagoXMLValue.
     */
    public void removeAllOrdenPagoXMLValue()
    {
        _ordenPagoXMLValueList.removeAllElements();
    } //-- void removeAllOrdenPagoXMLValue() 

    /**
     * Method removeAllRespuestaXMLValue.
     */
    public void removeAllRespuestaXMLValue()
    {
        _respuestaXMLValueList.removeAllElements();
    } //-- void removeAllRespuestaXMLValue() 

    /**
     * Method removeAllTraspasoXMLValue.
     */
    public void removeAllTraspasoXMLValue()
    {
        _traspasoXMLValueList.removeAllElements();
    } //-- void removeAllTraspasoXMLValue() 

    /**
     * Method removeOrdenPagoXMLValue.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public valtavex.spei.clases.values.OrdenPagoXMLValue removeOrdenPagoXMLValue(
            final int index)
    {
        // The element is read before it is removed so it can be returned. For a bad index,
        // elementAt throws first and the list is left unchanged.
        java.lang.Object obj = _ordenPagoXMLValueList.elementAt(index);
        _ordenPagoXMLValueList.removeElementAt(index);
        return (valtavex.spei.clases.values.OrdenPagoXMLValue) obj;
    } //-- valtavex.spei.clases.values.OrdenPagoXMLValue removeOrdenPagoXMLValue(int) 

    /**
     * Method removeRespuestaXMLValue.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public valtavex.spei.clases.values.RespuestaXMLValue removeRespuestaXMLValue(
            final int index)
    {
        // Same read-then-remove order as removeOrdenPagoXMLValue.
        java.lang.Object obj = _respuestaXMLValueList.elementAt(index);
        _respuestaXMLValueList.removeElementAt(index);
        return (valtavex.spei.clases.values.RespuestaXMLValue) obj;
    } //-- valtavex.spei.clases.values.RespuestaXMLValue removeRespuestaXMLValue(int) 

    /**
     * Method removeTraspasoXMLValue.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public valtavex.spei.clases.values.TraspasoXMLValue removeTraspasoXMLValue(
            final int index)
    {
        // Same read-then-remove order as removeOrdenPagoXMLValue.
        java.lang.Object obj = _traspasoXMLValueList.elementAt(index);
        _traspasoXMLValueList.removeElementAt(index);
        return (valtavex.spei.clases.values.TraspasoXMLValue) obj;
    } //-- valtavex.spei.clases.values.TraspasoXMLValue removeTraspasoXMLValue(int) 

    /**
     * Sets the value of field 'categoria'. The field 'categoria'
     * has the following description: Categoria de la operación
     * 
     * @param categoria the value of field 'categoria'.
     */
    public void setCategoria(final java.lang.String categoria)
    {
        this._categoria = categoria;
    } //-- void setCategoria(java.lang.String) 

    /**
     * 
     * 
     * @param index
     * @param vOrdenPagoXMLValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setOrdenPagoXMLValue(
            final int index,
            final valtavex.spei.clases.values.OrdenPagoXMLValue vOrdenPagoXMLValue)
    throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > _ordenPagoXMLValueList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // setElementAt only replaces an existing slot and never grows the list. Use
        // addOrdenPagoXMLValue to extend it.
        _ordenPagoXMLValueList.setElementAt(vOrdenPagoXMLValue, index);
    } //-- void setOrdenPagoXMLValue(int, valtavex.spei.clases.values.OrdenPagoXMLValue) 

    /**
     * 
     * 
     * @param ordenPagoXMLValueArray
     */
    public void setOrdenPagoXMLValue(
            final valtavex.spei.clases.values.OrdenPagoXMLValue[] ordenPagoXMLValueArray)
    {
        //-- copy array
        _ordenPagoXMLValueList.removeAllElements();
        // The list is cleared before this loop, so a null array leaves it empty and then throws
        // NullPointerException on length. Null entries are copied as nulls. The list keeps its own
        // Vector, so later changes to the array do not reach it.
        for (int i = 0; i < ordenPagoXMLValueArray.length; i++) {
            _ordenPagoXMLValueList.addElement(ordenPagoXMLValueArray[i]);
        }
    } //-- void setOrdenPagoXMLValue(valtavex.spei.clases.values.OrdenPagoXMLValue[]) 

    /**
     * 
     * 
     * @param index
     * @param vRespuestaXMLValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setRespuestaXMLValue(
            final int index,
            final valtavex.spei.clases.values.RespuestaXMLValue vRespuestaXMLValue)
    throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > _respuestaXMLValueList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // Replaces an existing slot only; use addRespuestaXMLValue to extend the list.
        _respuestaXMLValueList.setElementAt(vRespuestaXMLValue, index);
    } //-- void setRespuestaXMLValue(int, valtavex.spei.clases.values.RespuestaXMLValue) 

    /**
     * 
     * 
     * @param respuestaXMLValueArray
     */
    public void setRespuestaXMLValue(
            final valtavex.spei.clases.values.RespuestaXMLValue[] respuestaXMLValueArray)
    {
        //-- copy array
        _respuestaXMLValueList.removeAllElements();
        // Cleared before copying, as in setOrdenPagoXMLValue(array): a null array empties the list
        // and then throws NullPointerException.
        for (int i = 0; i < respuestaXMLValueArray.length; i++) {
            _respuestaXMLValueList.addElement(respuestaXMLValueArray[i]);
        }
    } //-- void setRespuestaXMLValue(valtavex.spei.clases.values.RespuestaXMLValue[]) 

    /**
     * Sets the value of field 'saldosXMLValue'.
     * 
     * @param saldosXMLValue the value of field 'saldosXMLValue'.
     */
    public void setSaldosXMLValue(
            final valtavex.spei.clases.values.SaldosXMLValue saldosXMLValue)
    {
        this._saldosXMLValue = saldosXMLValue;
    } //-- void setSaldosXMLValue(valtavex.spei.clases.values.SaldosXMLValue) 

    /**
     * 
     * 
     * @param index
     * @param vTraspasoXMLValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setTraspasoXMLValue(
            final int index,
            final valtavex.spei.clases.values.TraspasoXMLValue vTraspasoXMLValue)
    throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > _traspasoXMLValueList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // Replaces an existing slot only; use addTraspasoXMLValue to extend the list.
        _traspasoXMLValueList.setElementAt(vTraspasoXMLValue, index);
    } //-- void setTraspasoXMLValue(int, valtavex.spei.clases.values.TraspasoXMLValue) 

    /**
     * 
     * 
     * @param traspasoXMLValueArray
     */
    public void setTraspasoXMLValue(
            final valtavex.spei.clases.values.TraspasoXMLValue[] traspasoXMLValueArray)
    {
        //-- copy array
        _traspasoXMLValueList.removeAllElements();
        // Cleared before copying, as in setOrdenPagoXMLValue(array): a null array empties the list
        // and then throws NullPointerException.
        for (int i = 0; i < traspasoXMLValueArray.length; i++) {
            _traspasoXMLValueList.addElement(traspasoXMLValueArray[i]);
        }
    } //-- void setTraspasoXMLValue(valtavex.spei.clases.values.TraspasoXMLValue[]) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled
     * valtavex.spei.clases.values.MensajeXMLValue
     */
    public static java.lang.Object unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor builds the instance from the class and the XML read from reader. The result is
        // declared as Object even though it is a MensajeXMLValue, so callers must cast it.
        return (valtavex.spei.clases.values.MensajeXMLValue) org.exolab.castor.xml.Unmarshaller.unmarshal(valtavex.spei.clases.values.MensajeXMLValue.class, reader);
    } //-- java.lang.Object unmarshal(java.io.Reader) 

    /**
     * Method validate.
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException
    {
        // A new Validator on each call, so nothing is kept between validations.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
