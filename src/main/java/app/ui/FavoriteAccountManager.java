/*
 * Keeps an in-memory split of favorite accounts into active and inactive lists behind a lazily
 * created singleton. setFavorites rebuilds both lists from a full set; addFavorite, updateFavorite
 * and removeFavorites edit them in place; clearFavorites swaps in empty lists. The lists are
 * static, so every caller shares them, and the getters return the live lists rather than copies.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAccountManager extends ConfigFactory {

    private static FavoriteAccountManager favoriteAccountManager;

    /**
     * 有效的收款人
     */
    private static ArrayList<FavoriteAccountBean> activeFavorites = new ArrayList<>();

    /**
     * 无效的收款人
     */
    private static ArrayList<FavoriteAccountBean> inactiveFavorites = new ArrayList<>();

    /**
     * synchronized keeps two threads from each creating an instance on first access.
     */
    public static synchronized FavoriteAccountManager getInstance(){
        if(favoriteAccountManager == null){
            favoriteAccountManager = new FavoriteAccountManager();
        }
        return favoriteAccountManager;
    }
    private FavoriteAccountManager(){

    }

    /**
     * 获取有效收款人
     */
    public ArrayList<FavoriteAccountBean> getActiveFavorites(){
        return activeFavorites;
    }

    /**
     * 获取无效收款人
     */
    public ArrayList<FavoriteAccountBean> getInactiveFavorites(){
        return inactiveFavorites;
    }

    /**
     * 设置收款人
     */
    public void setFavorites(List<FavoriteAccountBean> favoriteAccountBeans){
            activeFavorites.clear();
            inactiveFavorites.clear();
            // A bean is placed by isActive() first; one that is neither active nor inactive is
            // dropped.
            for (FavoriteAccountBean favorite : favoriteAccountBeans) {
                if (favorite.isActive()) {
                activeFavorites.add( favorite);
                 continue;
             }
                 if ( favorite.isInactive()) {

                inactiveFavorites.add(favorite);

            }
        }
      }


    /**
     * 删除收款人
     */
    public void removeFavorites(List<FavoriteAccountBean> deleteFavoriteAccountBeans){
        ArrayList<FavoriteAccountBean> activeAccountsToDelete = new ArrayList<>();
        ArrayList<FavoriteAccountBean> inactiveAccountsToDelete = new ArrayList<>();
        for (FavoriteAccountBean del : deleteFavoriteAccountBeans) {

            // Lookups compare by reference, so only instances already held in the lists are
            // collected; an equal but separate object is not found.
            FavoriteAccountBean activeToDelete = findActiveFavorite(del);
            if(activeToDelete != null){

                activeAccountsToDelete.add(activeToDelete);
            }

            FavoriteAccountBean inactiveToDelete = findInactiveFavorite(del);
            if(inactiveToDelete != null){
                inactiveAccountsToDelete.add(inactiveToDelete);
            }


        }
        // Matches are gathered first and removed afterwards, so the lists are not modified while
        // the lookup loops read them.
        activeFavorites.removeAll(activeAccountsToDelete);
        inactiveFavorites.removeAll(inactiveAccountsToDelete);
    }

    private FavoriteAccountBean findActiveFavorite(FavoriteAccountBean deleteAccount){
            for(int i=0;i<activeFavorites.size();i++){
                if(activeFavorites.get(i) == deleteAccount){
                    return activeFavorites.get(i);
                }
            }
        return null;
    }

    private FavoriteAccountBean findInactiveFavorite(FavoriteAccountBean deleteAccount){
        for(int i=0;i<inactiveFavorites.size();i++){
            if(inactiveFavorites.get(i) == deleteAccount){
                return inactiveFavorites.get(i);
            }
        }
        return null;
    }
    /**
     * 更新收款人数据
     */
    public void updateFavorite(int position, FavoriteAccountBean favoriteAccountBean){

        // position indexes the list chosen by the new bean's isActive(), and only the status is
        // copied onto the stored bean. Example: an active bean with position 2 updates
        // activeFavorites.get(2), throwing IndexOutOfBoundsException if that list holds fewer than
        // three items.
        if(favoriteAccountBean.isActive()){
        	activeFavorites.get(position).setStatus(favoriteAccountBean.getStatus());
        }
        else{
        	inactiveFavorites.get(position).setStatus(favoriteAccountBean.getStatus());
        }
    }
    /**
     * 新增收款人数据
     */
    public void addFavorite(FavoriteAccountBean favoriteAccountBean){
        // Unlike setFavorites, any bean that is not active lands in the inactive list.
        if(favoriteAccountBean.isActive()){
            activeFavorites.add(favoriteAccountBean);
        }else{
            inactiveFavorites.add(favoriteAccountBean);
        }
    }


    public void clearFavorites(){
        // New lists are assigned instead of cleared, so lists handed out earlier keep their old
        // contents.
        activeFavorites = new ArrayList<>();
        inactiveFavorites = new ArrayList<>();
    }


}
