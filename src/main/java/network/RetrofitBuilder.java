package network;

import com.rennevio.retrofit.services.IamService;

/** Holds the identity service that token refreshes go through. */
public class RetrofitBuilder {
    private IamService iamService;

    public IamService getIamService() {
        return iamService;
    }

    public void setIamService(IamService iamService) {
        this.iamService = iamService;
    }
}
