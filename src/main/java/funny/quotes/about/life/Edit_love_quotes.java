package funny.quotes.about.life;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Shows the quote tapped in love_quotes, in a field the user can edit, over the background image
 * whose resource id arrives in the "imageId" extra.
 */
public class Edit_love_quotes extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_love_quotes);
        ImageView imageView=findViewById(R.id.image);
        imageView.setImageResource(getIntent().getIntExtra("imageId", 0));
        EditText editText=findViewById(R.id.edit_quote);
        editText.setText(getIntent().getStringExtra("quotes"));
    }
}
