package app.ui;

/** One message read mark that the inbox sends to the server: the kind of message, its id and its new state. */
public class ReadAction {
    private final int type;
    private final int id;
    private final int state;

    public ReadAction(int type, int id, int state) {
        this.type = type;
        this.id = id;
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }
}
