package app.ui;

import java.util.List;

// Keeps the purposes and banks of FAST transfers once they are loaded; the favourite forms' bank lists read them.
public class FastPaymentManager extends ConfigFactory implements ItemSource {
    private static FastPaymentManager instance;
    private DescriptionResponse response = new DescriptionResponse();

    private FastPaymentManager() {
    }

    public static synchronized FastPaymentManager getInstance() {
        if (instance == null) {
            instance = new FastPaymentManager();
        }
        return instance;
    }

    public void clearInstance() {
        response = new DescriptionResponse();
    }

    public DescriptionResponse getResponse() {
        return response;
    }

    public void setResponse(DescriptionResponse response) {
        this.response = response;
    }

    @Override
    public List<BankItem> loadItems(boolean flag) {
        return response.getBanks();
    }

    public String[] getDescriptionNames() {
        List<PurposeItem> purposes = response.getPurposes();
        String[] names = new String[purposes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = purposes.get(i).getContent();
        }
        return names;
    }
}
