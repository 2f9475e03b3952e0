// Stand-in for the Gprinter label-printer SDK (a device SDK, not served by any registry):
// the result codes of the print service and their texts.
package com.gprinter.command;

public class GpCom {
    public enum ERROR_CODE {
        SUCCESS, FAILED, INVALID_DEVICE_PARAMETERS, DEVICE_ALREADY_OPEN, PORT_IS_NOT_OPEN
    }

    public static String getErrorText(ERROR_CODE code) {
        switch (code) {
            case SUCCESS:
                return "成功";
            case INVALID_DEVICE_PARAMETERS:
                return "端口参数错误";
            case DEVICE_ALREADY_OPEN:
                return "端口已打开";
            case PORT_IS_NOT_OPEN:
                return "端口未打开";
            default:
                return "失败";
        }
    }
}
