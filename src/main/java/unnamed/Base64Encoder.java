/*
 * Encodes bytes as Base64 text with '=' padding over a caller-given alphabet; each full 3-byte
 * group becomes four characters here, and a 1- or 2-byte tail goes to the inherited b.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends r43 {
    public Base64Encoder(String name, String alphabetChars) {
        super(
                new o43(name, alphabetChars.toCharArray()),
                '='
        );

        int length = alphabetChars.length();
        // Each 6-bit index runs 0 to 63, so the alphabet needs exactly 64 characters.
        if (length != 64) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final void a(StringBuilder output, byte[] input, int count) throws IOException {
        int offset = 0;

        int length = input.length;
        lg2.o(0, count, length);

        for (int remaining = count; remaining >= 3; remaining -= 3) {
            int b0 = input[offset] & 0xFF;
            int b1 = input[offset + 1] & 0xFF;
            int b2 = input[offset + 2] & 0xFF;

            // Example: bytes 0x4D 0x61 0x6E form 0x4D616E, whose 6-bit indexes are 19, 22, 5 and
            // 46.
            int block = (b0 << 16) | (b1 << 8) | b2;

            o43 table = a;

            char c1 = table.b[block >>> 18];
            char c2 = table.b[(block >>> 12) & 0x3F];
            char c3 = table.b[(block >>> 6) & 0x3F];
            char c4 = table.b[block & 0x3F];

            output.append(c1);
            output.append(c2);
            output.append(c3);
            output.append(c4);

            offset += 3;
        }

        if (offset < count) {
            b(output, input, offset, count - offset);
        }
    }
}
