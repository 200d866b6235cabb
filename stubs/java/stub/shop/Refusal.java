package stub.shop;

/**
 * A call the shop server stand-in turns down: 400 with the message shown to the member, or 403
 * when the session is missing.
 */
public class Refusal extends RuntimeException {
    final int code;

    public Refusal(String message) {
        this(400, message);
    }

    public Refusal(int code, String message) {
        super(message);
        this.code = code;
    }
}
