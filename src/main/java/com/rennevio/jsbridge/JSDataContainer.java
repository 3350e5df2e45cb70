/*
 * Mutable holder pairing a function name with a typed data payload and an optional message, each
 * read and replaced through plain getters and setters.
 */
package com.rennevio.jsbridge;

class JSDataContainer<T> {
    private String functionName;
    private T data;

    public JSDataContainer(String functionName, T data) {
        this.functionName = functionName;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getMessage() {
        return message;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Not set by the constructor; it stays null until setMessage is called.
     */
    private String message;
}
