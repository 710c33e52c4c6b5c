/*
 * Represents an elliptic-curve point that is read from and written to hex. A one-byte type comes
 * first, then a 32-byte x coordinate. The uncompressed form adds a 32-byte y, while the x-only and
 * compressed forms add nothing. A default branch handles a length-prefixed list of opaque items.
 * Parsing and encoding share the same switch, so the two layouts match.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;
import helper.type.IntX;

import java.util.Vector;

public class EccPoint {
	PublicKeyAlgorithm algorithm;
	/**
	 * The algorithm-only constructor sets this to 32. parseEccPoint ignores it.
	 */
	byte field_size;
	public EccPointType type;
	public Opaque x;
	Opaque y;
	IntX data_length;
	Vector<Opaque> data;
	
	public EccPoint(){
	}
	
	public EccPoint(PublicKeyAlgorithm a){
		algorithm = a;
		field_size = 32;
	}
	
	public EccPoint(PublicKeyAlgorithm a, byte fz, EccPointType t, Opaque x){
		algorithm = a;
		field_size = fz;
		type = t;
		this.x = x;
	}
	
	public EccPoint(PublicKeyAlgorithm a, byte fz, EccPointType t, Opaque x, Opaque y){
		this(a, fz, t, x);
		this.y = y;
	}
	
	public EccPoint(PublicKeyAlgorithm a, byte fz, EccPointType t, Opaque x, Vector<Opaque> data){
		this(a, fz, t, x);
		this.data = data;
	}
	
	/**
	 * Returns the bytes consumed: 1 + 32 = 33 for x-only or compressed points, and 1 + 32 + 32 =
	 * 65 for uncompressed points.
	 */
	public int parseEccPoint(String message){
		int retour = 0;
		type = EccPointType.fromInt(Integer.parseInt(message.substring(2*retour, 2*retour+2), 16));
		retour++;
		// x is always read as 64 hex characters, whatever field_size holds.
		x = new Opaque(message.substring(2*retour, 2*retour+32*2));
		retour += 32;
		
		switch(type){
		case x_coordinate_only:
		case compressed_lsb_y_0:
		case compressed_lsb_y_1:
			break;
		case uncompressed:
			y = new Opaque(message.substring(2*retour, 2*retour+32*2));
			retour += 32;
			break;
		// pour les parties d'extension
		default:
			data_length = new IntX(message.substring(2*retour));
			retour += data_length.getTaille();
			int tmp;
			// Limits the loop to the declared byte length. Each Opaque must consume at least one
			// byte, otherwise an exception ends parsing.
			String data_tmp = message.substring(2*retour, 2*retour + (int)data_length.getValue()*2);
			while(data_tmp.length()>0){
				Opaque o = new Opaque();
				tmp = o.parseOpaque(data_tmp);
				if(tmp <= 0) throw new IllegalArgumentException("Invalid opaque length");
				data.add(o);
				data_tmp = data_tmp.substring(2*tmp);
			}
			retour += data_length.getValue();
			break;
		}
		return retour;
	}
	
	public String toHexString(){
		String retour = HexaHelper.toHexString(type.getValue(), 1);
		retour += x.toHexString();
		switch(type){
		case x_coordinate_only:
		case compressed_lsb_y_0:
		case compressed_lsb_y_1:
			break;
		case uncompressed:
			retour += y.toHexString();
			break;
		// pour les parties d'extension
		default:
			retour += IntX.toHexString(data_length.getValue());
			for(Opaque o:data) retour += o.toHexString();
			break;
		}
		return retour;
	}
}
