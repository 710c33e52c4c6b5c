import gn.GNPacket;

/**
 * The caller's part: given a frame in hex, parses it and prints its headers; given a message
 * type number (1 CAM, 2 DENM, 3 MAP, 6 IVI) and a payload in hex, builds the frame and prints it.
 */
public class GNPacketExample {

	public static void main(String[] args) {
		if (args.length == 1) {
			GNPacket packet = new GNPacket(args[0]);
			// ch stays null when no common header could be read, as for encrypted or truncated
			// frames; nothing is printed then.
			if (packet.ch != null)
				packet.print();
		} else if (args.length == 2) {
			System.out.println(new GNPacket(args[1], Integer.parseInt(args[0])).toString());
		} else {
			System.err.println("usage: GNPacketExample FRAME_HEX | GNPacketExample TYPE PAYLOAD_HEX");
			System.exit(2);
		}
	}
}
