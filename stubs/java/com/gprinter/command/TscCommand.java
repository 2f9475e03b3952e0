// Stand-in for the Gprinter label-printer SDK (a device SDK, not served by any registry):
// builds TSC (TSPL) label commands as text, one line per call, encoded in GBK.
package com.gprinter.command;

import java.nio.charset.Charset;
import java.util.Vector;

public class TscCommand {
    /**
     * Each enum here holds a single constant, fewer than the Gprinter SDK offers.
     */
    public enum SPEED {
        SPEED4(4);
        final int value;

        SPEED(int value) {
            this.value = value;
        }
    }

    public enum DENSITY {
        DNESITY8(8);
        final int value;

        DENSITY(int value) {
            this.value = value;
        }
    }

    public enum DIRECTION {
        BACKWARD(1);
        final int value;

        DIRECTION(int value) {
            this.value = value;
        }
    }

    public enum MIRROR {
        NORMAL(0);
        final int value;

        MIRROR(int value) {
            this.value = value;
        }
    }

    public enum BARCODETYPE {
        CODE128("128");
        final String value;

        BARCODETYPE(String value) {
            this.value = value;
        }
    }

    public enum READABEL {
        EANBEL(1);
        final int value;

        READABEL(int value) {
            this.value = value;
        }
    }

    public enum ROTATION {
        ROTATION_0(0);
        final int value;

        ROTATION(int value) {
            this.value = value;
        }
    }

    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2");
        final String value;

        FONTTYPE(String value) {
            this.value = value;
        }
    }

    public enum FONTMUL {
        MUL_1(1);
        final int value;

        FONTMUL(int value) {
            this.value = value;
        }
    }

    public static final Charset CHARSET = Charset.forName("GBK");

    private final Vector<Byte> command = new Vector<>();

    private void add(String text) {
        for (byte b : text.getBytes(CHARSET)) {
            command.add(b);
        }
    }

    public void addSize(int width, int height) {
        add("SIZE " + width + " mm," + height + " mm\r\n");
    }

    public void addGap(int gap) {
        add("GAP " + gap + " mm,0 mm\r\n");
    }

    public void addReference(int x, int y) {
        add("REFERENCE " + x + "," + y + "\r\n");
    }

    public void addSpeed(SPEED speed) {
        add("SPEED " + speed.value + "\r\n");
    }

    public void addDensity(DENSITY density) {
        add("DENSITY " + density.value + "\r\n");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        add("DIRECTION " + direction.value + "," + mirror.value + "\r\n");
    }

    public void addUserCommand(String userCommand) {
        add(userCommand);
    }

    public void addCls() {
        add("CLS\r\n");
    }

    public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable,
                             ROTATION rotation, String content) {
        add("BARCODE " + x + "," + y + ",\"" + type.value + "\"," + height + "," + readable.value + ","
                + rotation.value + ",2,2,\"" + content + "\"\r\n");
    }

    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xMul, FONTMUL yMul,
                        String text) {
        add("TEXT " + x + "," + y + ",\"" + font.value + "\"," + rotation.value + "," + xMul.value + ","
                + yMul.value + ",\"" + text + "\"\r\n");
    }

    public void addPrint(int sets, int copies) {
        add("PRINT " + sets + "," + copies + "\r\n");
    }

    public void addSound(int level, int interval) {
        add("SOUND " + level + "," + interval + "\r\n");
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
