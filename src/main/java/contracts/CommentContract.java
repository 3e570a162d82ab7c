/*
 * Presenter pages through the comments of an item by id and reports a comment with token, news id,
 * comment id and content; the view shows comments, nothing, or the report's result model.
 */
package contracts;

import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.MvpPresenter;
import com.seldavia.culture.base.MvpView;
import com.seldavia.culture.entity.Comment;

public interface CommentContract {

    interface CommentView extends MvpView{

        void showComment(Comment comment);

        void showNothing();

        void showSubmitResult(BaseModel result);

    }


    interface CommentPresenter extends MvpPresenter<CommentView>{

        void loadComments(String id,String page);

        void reportComment(String token,String newsId,String commentId,String content);

    }

}
