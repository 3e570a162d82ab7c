/*
 * Presenter loads the columns with no arguments; the view gets one Column result to show, or is
 * told to show its empty state.
 */
package contracts;

import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.Column;

public interface ColumnContract {

    interface ColumnView extends MvpView{

        void showColumns(Column column);

        void showColumnEmpty();

    }

    interface ColumnPresenter extends MvpPresenter<ColumnView>{

        void loadColumns();

    }


}
