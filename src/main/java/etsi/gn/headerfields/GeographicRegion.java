/*
 * Decodes and encodes a geographic region. Its first byte selects the variant: none, circle, a
 * length-prefixed list of rectangles, polygon, identified region, or, in the default branch, a
 * length-prefixed list of opaque items. Each variant is parsed by its own class into the matching
 * field, and the other variant fields stay null. toHexString follows the same switch, so the field
 * for region_type must be set before encoding.
 */
package etsi.gn.headerfields;

import helper.type.HexaHelper;
import helper.type.IntX;

import java.util.Vector;

/*
	struct {
	 RegionType region_type;
	 select (region_type) {
	 case none: struct {};
	 case circle: CircularRegion;
	 case rectangle: RectangularRegion rectangular_region<1..2^16-1>;
	 case polygon: PolygonalRegion;
	 case id: IdentifiedRegion;
	 default: opaque regional_extension<0..2^16-1>;
	 }
	} GeographicRegion;
*/

public class GeographicRegion {
	/**
	 * Selects which of the variant fields below holds the region.
	 */
	public RegionType region_type;
	CircularRegion circular_region;
	IntX rectangular_region_length;
	Vector<RectangularRegion> rectangular_region;
	PolygonalRegion polygonal_region;
	IdentifiedRegion id_region;
	IntX other_region_length;
	Vector<Opaque> other_region;
	
	public GeographicRegion(){
	}
	
	public GeographicRegion(RegionType r){
		region_type = r;
	}
	
	public GeographicRegion(CircularRegion cr){
		this(RegionType.circle);
		circular_region = cr;
	}
	
	/**
	 * The r argument is ignored and the type is forced to rectangle. The length prefix assumes 16
	 * bytes per rectangle, so three rectangles give 48.
	 */
	public GeographicRegion(RegionType r, Vector<RectangularRegion> rr){
		this(RegionType.rectangle);
		rectangular_region = rr;
		rectangular_region_length = new IntX(IntX.toHexString(16L * rr.size()));
	}
	
	/**
	 * The r argument is ignored and the type is forced to polygon.
	 */
	public GeographicRegion(RegionType r, PolygonalRegion pr){
		this(RegionType.polygon);
		polygonal_region = pr;
	}
	
	/**
	 * The r argument is ignored and the type is forced to id.
	 */
	public GeographicRegion(RegionType r, IdentifiedRegion ir){
		this(RegionType.id);
		id_region = ir;
	}
	
	/**
	 * Leaves region_type unset, so it must be assigned before toHexString, which reads it first.
	 */
	public GeographicRegion(Vector<Opaque> or){
		this.other_region = or;
	}
	
	/**
	 * Returns the bytes consumed, starting at 1 for the type byte.
	 */
	public int parseGeographicRegion(String message){
		region_type = RegionType.fromInt(Integer.parseInt(message.substring(0, 2)));
		int retour = 1;
		
		switch(region_type){
		case none:
			break;
		case circle:
			circular_region = new CircularRegion();
			retour += circular_region.parseCircularRegion(message.substring(2*retour));
			break;
		case rectangle:
			rectangular_region_length = new IntX(message.substring(2*retour));
			retour += rectangular_region_length.getTaille();
			int tmp;
			rectangular_region = new Vector<RectangularRegion>();
			// Parses only the declared byte count, so the loop stops at the list boundary instead
			// of at the end of message.
			String rectangular_region_tmp = message.substring(2*retour, 2*retour + (int)rectangular_region_length.getValue()*2);
			while(rectangular_region_tmp.length()>0){
				RectangularRegion rr = new RectangularRegion();
				tmp = rr.parseRectangularRegion(rectangular_region_tmp);
				// Rejects a parser that consumes nothing, since the window would then never
				// shrink.
				if(tmp <= 0) throw new IllegalArgumentException("Invalid rectangular region length");
				rectangular_region.add(rr);
				rectangular_region_tmp = rectangular_region_tmp.substring(2*tmp);
			}
			// Advances by the declared length rather than by the sum of the bytes the loop
			// consumed.
			retour += rectangular_region_length.getValue();
			break;
		case polygon:
			polygonal_region = new PolygonalRegion();
			retour += polygonal_region.parsePolygonalRegion(message.substring(2*retour));
			break;
		case id:
			id_region = new IdentifiedRegion();
			retour += id_region.parseIdentifiedRegion(message.substring(2*retour));
			break;
		default:
			other_region_length = new IntX(message.substring(2*retour));
			retour += other_region_length.getTaille();
			int tmp1;
			// Same windowing as the rectangle list: only the declared bytes are offered to the
			// opaque parser.
			String other_region_tmp = message.substring(2*retour, 2*retour + (int)other_region_length.getValue()*2);
			while(other_region_tmp.length()>0){
				Opaque o = new Opaque();
				tmp1 = o.parseOpaque(other_region_tmp);
				if(tmp1 <= 0) throw new IllegalArgumentException("Invalid opaque length");
				other_region.add(o);
				other_region_tmp = other_region_tmp.substring(2*tmp1);
			}
			retour += other_region_length.getValue();
			break;
		}
		return retour;
	}
	
	public String toHexString(){
		String retour = HexaHelper.toHexString(region_type.getValue(), 1);
		
		switch(region_type){
		case none:
			break;
		case circle:
			retour += circular_region.toHexString();
			break;
		case rectangle:
			// Re-emits the stored length, not a count derived from the current vector.
			retour += IntX.toHexString(rectangular_region_length.getValue());
			for(RectangularRegion rr:rectangular_region) retour += rr.toHexString();
			break;
		case polygon:
			retour += polygonal_region.toHexString();
			break;
		case id:
			retour += id_region.toHexString();
			break;
		default:
			retour += IntX.toHexString(other_region_length.getValue());
			for(Opaque o:other_region) retour += o.toHexString();
			break;
		}
		
		return retour;
	}
}
