/*
 * Parses secured frames into a secured header's fields, the GN frame and a trailer, and checks
 * that toString gives the input back. Certificate, signer info and region parts are also rebuilt
 * by hand and their hex compared. The signed payload and a certificate's secured payload are
 * checked against slices of the input.
 */
package gn;

import static gn.GNPacketTest.GN;
import static gn.GNPacketTest.assertCam;
import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

import etsi.gn.Trailer;
import etsi.gn.headerfields.Certificate;
import etsi.gn.headerfields.GeographicRegion;
import etsi.gn.headerfields.HeaderField;
import etsi.gn.headerfields.RectangularRegion;
import etsi.gn.headerfields.RegionType;
import etsi.gn.headerfields.SignerInfo;
import etsi.gn.headerfields.SignerInfoType;
import etsi.gn.headerfields.SubjectAttributeType;
import etsi.gn.headerfields.TwoDLocation;
import helper.type.IntX;

/**
 * Frames secured as ETSI TS 103 097 v1.2.1: basic header, secured header, GN frame, trailer.
 */
public class SecuredGNPacketTest {

	/**
	 * s is the last 32 octets; the signature's toString covers everything after the first three
	 * octets.
	 */
	static final String TRAILER = "43010000" + "AB".repeat(32) + "CD".repeat(32);
	// Certificate version, signer digest, subject info and its attributes: a verification key,
	// an assurance level and its_aid 36 with its permissions.
	static final String CERTIFICATE_START = "0201A1A2A3A4A5A6A7A801002A000002" + "5A".repeat(32) + "02C02103240100";
	static final String CERTIFICATE_SIGNATURE = "0000" + "6B".repeat(32) + "7C".repeat(32);
	// Generation time, its_aid 36, then the payload type and length of the GN frame.
	static final String FIELDS_END = "00000000010203040505240130";

	@Test
	public void signedFrameWithCertificateParsesAndGivesItselfBack() {
		// 0x15 counts the 21 octets of the validity restrictions after it.
		String certificate = CERTIFICATE_START + "15010A1B2C3D0B1C2D3E03011A2B3C4D010203040100" + CERTIFICATE_SIGNATURE;
		// 809C is an IntX: 0x80 has one leading 1 bit, so one octet follows, giving 156, the
		// octets from 8002 through 0524.
		String frame = "12001A0A02809C8002" + certificate + FIELDS_END + GN + TRAILER;
		GNPacket packet = new GNPacket(frame);

		assertEquals(2, packet.securityVersion);
		Vector<HeaderField> fields = packet.sh.headerFields;
		assertEquals(3, fields.size());
		Certificate signer = fields.get(0).signer.certificate;
		assertEquals(SubjectAttributeType.its_aid_ssp_list, signer.subject_attributes.get(2).type);
		assertEquals(36, signer.subject_attributes.get(2).its_aid_ssp_list.get(0).its_aid.getValue());
		assertEquals(0x0A1B2C3D, signer.validity_restrictions.get(0).start_validity.time32);
		assertEquals(RegionType.circle, signer.validity_restrictions.get(1).region.region_type);
		assertEquals(0x0102030405L, fields.get(1).generation_time.time64);
		assertEquals(36, fields.get(2).its_aid.getValue());
		assertCam(packet);
		assertEquals("CD".repeat(32), packet.trailer.trailer_field.signature.ecdsa_signature.s.opaque);
		// parseTrailer returns the octets it consumed, 68 for this trailer.
		assertEquals(TRAILER.length() / 2, new Trailer().parseTrailer(TRAILER));
		assertEquals(TRAILER.substring(6), packet.trailer.trailer_field.signature.toString());

		assertEquals(frame, packet.toString());
		// The signed payload starts after the four basic-header octets and ends with the GN frame,
		// then adds the trailer's first two octets, 4301.
		assertEquals(frame.substring(8, frame.length() - TRAILER.length()) + "4301", packet.getSignedPayload());
		assertEquals(certificate.substring(0, certificate.length() - CERTIFICATE_SIGNATURE.length()), signer.getSecuredPayload());
		assertEquals(certificate, new Certificate(signer.version, signer.signer_info, signer.subject_info,
				signer.subject_attributes, signer.validity_restrictions, signer.signature).toHexString());
		Vector<Certificate> chain = new Vector<Certificate>();
		chain.add(signer);
		// The certificate's 143 octets take the two-octet IntX 808F before it.
		assertEquals("03" + IntX.toHexString(certificate.length() / 2) + certificate,
				new SignerInfo(SignerInfoType.certificate_chain, chain).toHexString());
	}

	@Test
	public void identifiedRegionDurationAndStandardDeviationAreReadToTheirEnd() {
		// A validity of 5 years: the duration's unit sets its top bit.
		String frame = "12001A0A0280948002" + CERTIFICATE_START + "0D020A1B2C3D800503040000FA05"
				+ CERTIFICATE_SIGNATURE + FIELDS_END + GN + TRAILER;
		// 0D counts 13 restriction octets, 8 fewer than before, so the field length drops from
		// 0x9C to 0x94.
		GNPacket packet = new GNPacket(frame);
		assertEquals(RegionType.id, packet.sh.headerFields.get(0).signer.certificate.validity_restrictions.get(1).region.region_type);
		assertEquals(frame, packet.toString());

		// 0C counts the 12 field octets ending in 0524; its_aid 36 must still come out as field 1
		// after the first field's closing octet 87.
		frame = "12001A0A020C0100000001020304058705240130" + GN + TRAILER;
		packet = new GNPacket(frame);
		assertEquals(36, packet.sh.headerFields.get(1).its_aid.getValue());
		assertCam(packet);
		assertEquals(frame, packet.toString());

		Vector<RectangularRegion> rectangle = new Vector<RectangularRegion>();
		rectangle.add(new RectangularRegion(new TwoDLocation(1, 2), new TwoDLocation(3, 4)));
		// 02 is the rectangle type and 10 is the IntX 16, the octets of the rectangle's four
		// 4-octet coordinates.
		assertEquals("0210" + "00000001000000020000000300000004", new GeographicRegion(RegionType.rectangle, rectangle).toHexString());
	}
}
