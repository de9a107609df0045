/*
 * Carries one table row between DataBaseHandler and the screens: id, name and image bytes. The
 * two-argument constructor leaves id at 0, and setID fills it when rows are read back.
 */
package com.example.sqliteimagedemo;

public class Data_Source {

	int _id;
	public String _name;
	public byte[] _image;
		
	public Data_Source()
	{
		
	}
	
	public Data_Source(String name, byte[] image) {
		
		this._name = name;
		this._image = image;
	}
	
	public int getID(){
        return this._id;
    }
 
    public void setID(int keyId){
        this._id = keyId;
    }
 
    public String getName(){
        return this._name;
    }
 
    public void setName(String name){
        this._name = name;
    }
 
    public byte[] getImage(){
        return this._image;
    }
 
    public void setImage(byte[] image){
        this._image = image;
    }
}
