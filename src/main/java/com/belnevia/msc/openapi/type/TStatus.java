package com.belnevia.msc.openapi.type;

/**
 * A favorite's status, sent as its int value.
 */
public enum TStatus {
    NORMAL(1);

    private final int value;

    TStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * The inverse of getValue; null for a value that no constant has.
     */
    public static TStatus findByValue(int value) {
        for (TStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }
}
