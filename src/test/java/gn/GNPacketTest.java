/*
 * Round-trips GeoNetworking frames through GNPacket: frames that are built, or given as hex, are
 * parsed into common, extended and BTP headers and payload, and toString must give the same hex
 * back. GN and assertCam, a CAM over TSB to BTP port 2001, are reused by the secured-frame tests.
 */
package gn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import etsi.gn.CommonHeader.HeaderType;
import etsi.gn.GBC;
import etsi.gn.TSB;

public class GNPacketTest {

	/**
	 * Also the tail of GN, whose common header counts 12 octets: 4 of BTP header and these 8.
	 */
	static final String PAYLOAD = "0202000004D2ABCD";
	// Common header, TSB header and BTP port 2001 of a CAM carrying PAYLOAD.
	static final String GN = "20500180000C0A00BC00112233445566010203041A2B3C4D01020304800503840000000007D10000" + PAYLOAD;

	static void assertCam(GNPacket packet) {
		assertEquals(HeaderType.tsb.getValue(), packet.ch.headerType);
		assertTrue(packet.eh instanceof TSB);
		assertEquals(2001, packet.btp.dst);
		assertEquals(GNPacket.camType, packet.payloadType);
		assertEquals(PAYLOAD, packet.payload);
	}

	@Test
	public void builtCamAndDenmFramesParseBack() {
		String frame = new GNPacket(PAYLOAD, GNPacket.camType).toString();
		GNPacket cam = new GNPacket(frame);
		assertCam(cam);
		assertEquals(frame, cam.toString());

		frame = new GNPacket("0102030405", GNPacket.denmType).toString();
		GNPacket denm = new GNPacket(frame);
		assertEquals(HeaderType.geobroadcast.getValue(), denm.ch.headerType);
		assertTrue(denm.eh instanceof GBC);
		assertEquals(2002, denm.btp.dst);
		assertEquals(GNPacket.denmType, denm.payloadType);
		assertEquals("0102030405", denm.payload);
		assertEquals(frame, denm.toString());
	}

	@Test
	public void parsesFrameWithoutBasicHeader() {
		GNPacket packet = new GNPacket(GN, false, false);
		assertNull(packet.bh);
		assertCam(packet);
		assertEquals(GN, packet.toString());
	}

	@Test
	public void readsGnFrameOfIeee1609Dot2UnsecuredAndSignedData() {
		// After the four basic-header octets, 03 is the protocol version, 80 picks unsecuredData,
		// and 30 is its length, GN's 48 octets.
		GNPacket unsecured = new GNPacket("12001A0A038030" + GN);
		assertEquals(3, unsecured.securityVersion);
		assertEquals(GN, unsecured.unsecuredData);
		assertCam(unsecured);

		// Here 81 picks signedData, 00 is sha256, and the preamble 40 marks the optional data
		// present with its extension bit clear; the octets after GN are left unread.
		GNPacket signed = new GNPacket("12001A0A03810040038030" + GN
				+ "40012400000001020304058011223344556677888080" + "AB".repeat(32) + "CD".repeat(32));
		assertEquals(3, signed.securityVersion);
		assertEquals(GN, signed.unsecuredData);
		assertCam(signed);
	}

	@Test
	public void encryptedOrTruncatedIeee1609Dot2DataLeavesNoCommonHeader() {
		// 82 picks encryptedData, which is not decoded further.
		assertNull(new GNPacket("12001A0A038200").ch);
		// The length 30 asks for 48 octets but only 20 follow, so decoding fails.
		assertNull(new GNPacket("12001A0A038030" + GN.substring(0, 40)).ch);
	}

	@Test
	public void geounicastAndTsbFramesGiveThemselvesBack() {
		String guc = "11001A0A20200180000C0A00" + "11".repeat(48) + "07D10000" + PAYLOAD;
		GNPacket packet = new GNPacket(guc);
		assertEquals(PAYLOAD, packet.payload);
		assertEquals(guc, packet.toString());
		packet.print();

		// Swaps GN's four octets just before the BTP header for 12345678 and expects them back
		// unchanged.
		String tsb = "11001A0A" + GN.substring(0, 64) + "12345678" + GN.substring(72);
		packet = new GNPacket(tsb);
		assertEquals(PAYLOAD, packet.payload);
		assertEquals(tsb, packet.toString());
	}

	@Test
	public void frameShorterThanItsHeadersLeavesNoPayload() {
		assertNull(new GNPacket("11001A").payload);
		// The common header announces 12 octets but only 11 follow the BTP header's start.
		GNPacket packet = new GNPacket("11001A0A" + GN.substring(0, GN.length() - 2));
		// The BTP header is still read, though the payload is not.
		assertEquals(2001, packet.btp.dst);
		assertNull(packet.payload);
	}
}
