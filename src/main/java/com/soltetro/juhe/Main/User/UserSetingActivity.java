/*
 * Settings screen for the logged-in user. Taps on the screen's rows and on the avatar sheet all go
 * to one onClick, which switches on the view id. A new avatar takes three steps: the sheet chooses
 * camera or gallery, the camera path first makes sure the CAMERA permission is granted, and
 * onActivityResult turns the result into a JPEG for upAvatar to send. A successful upload updates
 * C.userModel and redraws the header. Nickname and avatar are redrawn in onResume, so a change
 * made on the nickname screen shows on return.
 */
package com.soltetro.juhe.Main.User;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Event.LoginEvent;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Utils.UserUtils;
import com.soltetro.juhe.Library.Utils.update.UpdateAll;
import com.soltetro.juhe.Main.About.SecurityCancellationActivity;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Main.User.Account.AccountNicknameActivity;
import com.soltetro.juhe.Model.UpImgModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Settings of the logged-in user: avatar, nickname, update check, account deletion and log out.
 */
public class UserSetingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * TAKE_PHOTO serves as the request code of both the camera permission request and the camera
     * result, and TAKE_PIC of the gallery result; the two must differ so onActivityResult can tell
     * the sources apart.
     */
    private static final int TAKE_PHOTO = 1;
    private static final int TAKE_PIC = 2;

    private ImageView avatar;
    private TextView nickname;
    /**
     * A new dialog is built on each avatar tap. The sheet's cases in onClick can only fire after
     * showUserDialog has set this, because the views that trigger them live in the dialog.
     */
    private Dialog userDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_seting);
        ((TextView) findViewById(R.id.top_title)).setText("设置");
        ((TextView) findViewById(R.id.seting_version)).setText("V" + C.Version);
        avatar = findViewById(R.id.seting_avatar_img);
        nickname = findViewById(R.id.seting_nickname_text);
        // All rows share this activity as their listener, so a new row needs its id here and a
        // case in onClick.
        for (int id : new int[]{R.id.top_back, R.id.seting_avatar, R.id.seting_nickname, R.id.seting_update,
                R.id.seting_cancellation, R.id.seting_logout}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no logged-in user, the views keep their layout defaults and no null model is read.
        if (C.userModel != null) {
            showUser();
        }
    }

    private void showUser() {
        nickname.setText(C.userModel.nickname);
        Glide.with(this).load(C.userModel.avatar).placeholder(R.drawable.account_avatar).into(avatar);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.seting_avatar:
                showUserDialog();
                break;
            case R.id.seting_nickname:
                startActivity(new Intent(mContext, AccountNicknameActivity.class));
                break;
            case R.id.seting_update:
                new UpdateAll(mContext, this).run(1);
                break;
            case R.id.seting_cancellation:
                startActivity(new Intent(mContext, SecurityCancellationActivity.class));
                break;
            case R.id.seting_logout:
                // Logging out is done before the event is posted, so subscribers react only after
                // it.
                UserUtils.loginOut(mContext);
                // The profile tab redraws its header on a LoginEvent.
                EventBus.getDefault().post(new LoginEvent("logout"));
                finish();
                break;
            // The sheet's three items also arrive here, and each one closes the sheet before
            // acting.
            case R.id.tv_take_photo:
                userDialog.dismiss();
                takePhoto();
                break;
            case R.id.tv_take_pic:
                userDialog.dismiss();
                // ACTION_GET_CONTENT with an image type lets a picker app return the content URI
                // of one image in data.getData().
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                startActivityForResult(pick, TAKE_PIC);
                break;
            case R.id.tv_cancel:
                userDialog.dismiss();
                break;
        }
    }

    /**
     * The avatar sheet: take a photo, pick a picture, or cancel.
     */
    private void showUserDialog() {
        userDialog = new Dialog(mContext, R.style.opoBottom);
        userDialog.setContentView(R.layout.user_dialog);
        userDialog.getWindow().setGravity(Gravity.BOTTOM);
        userDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int id : new int[]{R.id.tv_take_photo, R.id.tv_take_pic, R.id.tv_cancel}) {
            userDialog.findViewById(id).setOnClickListener(this);
        }
        userDialog.show();
    }

    /**
     * Without the CAMERA grant, this only asks for it and returns. onRequestPermissionsResult
     * calls back into this method once the grant is given; a denial ends the attempt with no
     * message.
     */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, TAKE_PHOTO);
            return;
        }
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, so the length is checked
        // before index 0 is read.
        if (requestCode == TAKE_PHOTO && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick, or a result without data, returns without any message.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = null;
        if (requestCode == TAKE_PHOTO) {
            // Without an output file the camera hands back a small picture, enough for an avatar.
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == TAKE_PIC) {
            // try-with-resources closes the stream. An IOException leaves bitmap null and falls
            // through to the error tip below, and so does a file that decodeStream cannot decode.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            Comm.Tip(mContext, "无法读取图片");
            return;
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Both sources are re-encoded as JPEG at quality 90, whatever format the picked file had,
        // to match the image/jpeg part sent next.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        upAvatar(jpeg.toByteArray());
    }

    private void upAvatar(byte[] jpeg) {
        Comm.LoadingTip(mContext, "上传中...");
        // The server gets the image as form field "file" with the file name avatar.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "avatar.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), jpeg));
        Reqeust.build(UserRoute.class).userAvatar(part).enqueue(new Callback<UpImgModel>() {
            @Override
            public void onResponse(Call<UpImgModel> call, Response<UpImgModel> response) {
                Comm.CloseLoad();
                if (response.body() == null) {
                    Comm.Tip(mContext, "上传失败，请检查网络是否通畅！");
                    return;
                }
                if (response.body().code == 200) {
                    // The returned image URL replaces the cached avatar before showUser runs, so
                    // the header shows the uploaded picture.
                    C.userModel.avatar = response.body().data.img;
                    UserUtils.update();
                    showUser();
                    Comm.Tip(mContext, "头像修改成功");
                } else {
                    Comm.Tip(mContext, response.body().msg);
                }
            }

            @Override
            public void onFailure(Call<UpImgModel> call, Throwable t) {
                Comm.CloseLoad();
                Comm.Tip(mContext, "上传失败，请检查网络是否通畅！");
            }
        });
    }
}
