// Stand-in services: an error reply, written in the calling protocol's error format.
package standin;

public class StandInError extends Exception {
    private static final long serialVersionUID = 1L;

    private final int status;
    private final String code;

    public StandInError(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    public int status() {
        return status;
    }

    public String code() {
        return code;
    }
}
