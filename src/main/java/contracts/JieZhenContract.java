/*
 * Presenter loads one JieZhen by jid; the view shows it, or its empty state instead.
 */
package contracts;

import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.JieZhen;

public interface JieZhenContract {

    interface JieZhenView extends MvpView{

        void showJieZhen(JieZhen jieZhen);

        void showJieZhenEmpty();

    }

    interface JieZhenPresenter extends MvpPresenter<JieZhenView>{

        void loadJieZhen(String jid);

    }

}
