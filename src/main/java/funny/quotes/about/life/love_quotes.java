/*
 * Shows a grid of love quotes, each drawn over the background image passed in by the launching
 * intent, and opens Edit_love_quotes with the tapped quote. onCreate takes the shared tracker from
 * the application, fills the image list with one copy of the background id per quote, and hands
 * the list and the quote array to ImageAdapter. The adapter binds grid position i to image.get(i)
 * and quotes[i], and the click listener uses the same i, so a tap always sends the quote shown in
 * that cell. onResume relies on onCreate having already stored the tracker, and it sends a
 * screen-view hit each time the activity comes to the foreground.
 */
package funny.quotes.about.life;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

public class love_quotes extends FragmentActivity {
    /**
     * Log tag used by onResume; it is derived from the class itself, so it follows any rename of
     * the class.
     */
    private static final String TAG = love_quotes.class.getSimpleName();
    GridView gridView;
    private Tracker mTracker;
    /**
     * Screen name attached to every screen-view hit this activity sends from onResume.
     */
    private String name = "Funny Text Quotes Screen";
    /**
     * Grid content in display order: an entry's index is its grid position, read as quotes[i] both
     * by the adapter and by the click handler. Each entry's adjacent literals joined by + form one
     * compile-time constant string, and the source line breaks are not part of the text.
     */
    String quotes[] = {"If you can stay in love for more" +
            "than two years, you're on something." +
            "                - Fran Lebowitz","Forget the butterflies. I feel the" +
            "whole zoo when I am with you.","I didn’t want to fall in love, not" +
            "at all. But at some point, you" +
            "smiled, and, holy shit, I blew it.","Sometimes I wonder how you put" +
            "up with me. Then I remember," +
            "oh I put up with you. So we’re even.","Excuse me why are" +
            "you so cute?","I love you like a fat" +
            "kid loves cake    - Scott Adams",
            "It wasn’t love at first sight." +
            "It took a full five minutes.          - Lucille Ball",
            "I want to be your favorite hello" +
            "and your hardest goodbye.",
            "You’re like a dictionary, you" +
            "add meaning to my life.       - Shannon Dermott",
            "When I" +
            "first met you, I" +
            "honestly" +
            "didn’t know you were gonna" +
            "be this important to me.",
            "I have a crush on your mind, I" +
            "fell for your personality, and" +
            "your looks are just a big bonus.",
            "I wish I" +
            "could just ask you" +
            "what you think of me.",
            "When my eyes meet yours I get" +
            "this overwhelming emotion" +
            "I cant put into words.",
            "Love is like the wind, you can’t" +
            "see it but you can feel it.          - Nicholas Sparks",
            "When a girl asks a guy to listen to" +
            "a song, it’s because the lyrics are" +
            "all the words she’s afraid to say.",
            "One look, one word, one hug, one" +
            "text, one call. hey can all mean" +
            "so much when it’s from that" +
            "special person.",
            "When I Walk Into A Room Full" +
            "Of People, I Always Look" +
            "For You First.","Your name is my" +
            "favourite word.",
            "Girls are like phones. We love to" +
            "be held and talked to, but if you" +
            "press the wrong button you'll" +
            "be disconnected!",
            "We all have baggage, find someone" +
            "who loves you enough to" +
            "help you unpack.",
            "Gravitation can not be held" +
            "responsible for people" +
            "falling in love.",
            "Love is like playing bridge, if you" +
            "don't have a good partner, it's" +
            "good to at least have a good hand.",
            "The best way to show a giraffe" +
            "your love is to knit a scarf for it.",
            "You wanna know who I'm in" +
            "love with? Read the first" +
            "word again.",
            "I love you forever... but" +
            "I can't live that long.",
            "All you need is love. But a" +
            "little chocolate now and" +
            "then doesn't hurt.",
            "Nine out of ten people love" +
            "chocolate, and the 10th" +
            "person is always lying.",
            "True love is truly amazing" +
            "only when it's truly true.",
            "Our love is like a train with" +
            "no brakes, unstoppable.",
            "They say that love is more important" +
            "than money, but have you ever" +
            "tried to pay your bills with a hug?",
            "After a while, I eventually fell in" +
            "love and there was nobody" +
            "to pick me up.",
            "Love is like a tornado, picks you" +
            "up off your feet and sometimes" +
            "takes half your house.",
            "The brain is the most outstanding organ" +
            "it works 24 hours a day, 365 days a year" +
            "from birth until you fall in love.",
            "We all know love is blind." +
            "Only marriage opens your eyes.",
            "I was talking about your salary," +
            "when I said it’s impossible" +
            "to buy my love.",
            "You should tell your lover that" +
            "you love him every day, since" +
            "you never know when you’ll" +
            "discover somebody better.",
            "I love to live single, drink" +
            "double and sleep triple.",
            "To a woman the first kiss is just" +
            "the end of the beginning. But to" +
            "a man the first kiss is the" +
            "beginning of the end.",
            "When you love, you feel like in" +
            "heaven, but love may also" +
            "hurt like hell.",
            "If you love someone who doesn’t" +
            "love you, it means you are waiting" +
            "for a ship at the airport.",
            "Like some, love some," +
            "trust none",
            "Our love is double. I love myself," +
            "myself loves me and we are all happy.",
            "Use things, not people. Love" +
            "people, not things.",
            "I think your clothes would look" +
            "lovely on my bedroom floor.",
            "My head says: Who cares?." +
            "But then my heart whispers" +
            "You do, stupid…",
            "Love is blind but marriage" +
            "is a real eye-opener     - Pauline Thomason",
            "Love is being stupid" +
            "together     - Paul Valery",
            "Love doesn’t make the world go" +
            "round. Love is what makes" +
            "the ride worthwhile          - Franklin P. Jones",
            "There is no difference between" +
            "a wise man and a fool when" +
            "they fall in love",
            "You know it’s love when you" +
            "want to keep holding hands" +
            "even after you’re sweaty",
            "You can’t put a price tag on love," +
            "but you can on all its accessories",
            "A man falls in love through" +
            "his eyes, a woman through" +
            "her ears",
            "Love is only a dirty trick played" +
            "on humanity by God to achieve" +
            "continuation of the species",
            "You can’t buy love, but" +
            "you can pay heavily for it.",
            "Love is like an hourglass, with" +
            "the heart filling up as" +
            "the brain empties",
            "A woman has got to love a bad" +
            "man once or twice in her life to" +
            "be thankful for a good one.  - Marjorie Kinnan Rawlings",
            "Once you have loved someone," +
            "you’d do anything in the world" +
            "for them… except love them again.",
            "Love at first sight is cured" +
            "by the second look",
            "I was nauseous and tingly all" +
            "over. I was either in love or" +
            "I had smallpox.           - Woody Allen",
            "The last time I was inside a" +
            "woman was when I went to" +
            "the Statue of Liberty.          - Woody Allen",
            "Money can’t buy love," +
            "but it improves your" +
            "bargaining position",
            "Love is a promise delivered" +
            "already broken",
            "If you love something set it free," +
            "but don't be surprised if it" +
            "comes back with herpes",
            "Love is sharing your" +
            "popcorn.  - Charles Schultz",
            "Romance is the icing, but" +
            "love is the cake.",
            "Where love is the case," +
            "the doctor is an ass.",
            "If love is the answer, could" +
            "you rephrase the questions?           - Lily Tomlin",
            "Love is a sweet dream and" +
            "marriage is the alarm clock.",
            "What the world really needs" +
            "is more love and less paperwork.               - Pearl Bailey",
            "Romantic love is mental illness." +
            "But it’s a pleasurable one.            - Fran Lebowitz",
            "Do you have a band-aid, because" +
            "I just scraped my knee falling" +
            "in love with you.",
            "People say you can't live without" +
            "love, but I think oxygen is" +
            "more important.",
            "You love flowers, but you cut them." +
            "You love animals, but you eat them." +
            "You tell me you love me, so" +
            "now I'm scared!",
            "Some people are like clouds." +
            "When they go away, it's a" +
            "brighter day.",
            "We see each other too rarely" +
            "that to drink tea when we meet.",
            "I missed my breakfast, when" +
            "believed people saying that" +
            "we can live on love.",
            "Love – it is the light of life." +
            "Marriage – it’s light bill.",
            "If someone who fell in love" +
            "with you says that you are" +
            "cute, pretty, funny, you should" +
            "know that love… is blind!",
            "Love is like to wet oneself, everyone" +
            "sees that but you are the only" +
            "to feel the warmth.",
            "Sky and earth are beside" +
            "me, and fire within me.",
            "How can you call it love, when" +
            "you cry more than you smile?",
            "You can’t break a" +
            "wild heart.",
            "I will always love you and" +
            "no matter how fat I become.",
            "If you fall in love with 2 guys" +
            "stay with the second, because" +
            "if you really loved the first one" +
            "it would never have happened.",
            "How many times I was dying from" +
            "love. Thanks to my venereologist.",
            "Love helps to kill time. And" +
            "time helps to kill love.",
            "Love warms you up," +
            "when you have it.",
            "love is like a war; easy to start but" +
            "hard to end and you never know" +
            "where it might take you",
            "A happy man marries the girl he" +
            "loves; a happier man loves the" +
            "girl he marries",
            "In the morning I can't eat, I'm thinking" +
            "of you. In the evening I can't eat, I'm" +
            "still thinking of you. In the night I" +
            "can't sleep.. I'm so hungry",
            "Birds do it, bees do it, even educated" +
            "fleas do it. Let’s do it, let’s fall in love",
            "Love is a fire. But whether it is" +
            "going to warm your hearth or" +
            "burn down your house, you" +
            "can never tell           - Joan Crawford",
            "Gravitation can’t be held" +
            "responsible for people" +
            "falling in love.      - Albert Einstein",
            "All you need is love. But a little" +
            "chocolate now and then" +
            "doesn't hurt.",
            "All you need is love. But a little" +
            "chocolate now and then doesn't hurt.",
            "You know you’re in love when" +
            "you can’t fall asleep because" +
            "reality is finally better than" +
            "your dreams.               - Dr. Seuss",
            "If I has to choose between loving" +
            "you, and breathing. I would" +
            "use my last breath to say" +
            "I LOVE YOU.",
            "If you love something, let it go." +
            "If it comes back to you, its yours" +
            "forever. If it doesn’t, then it" +
            "was never meant to be.",
            "If you love someone you would" +
            "be willing to give up everything" +
            "for them, but if they loved you" +
            "back they’d never ask you to.",
            "If you judge people, you" +
            "have no time to love them.       - Mother Teresa",
            "Don’t make love by the garden gate," +
            "love is blind but the neighbours ain’t.",
            "Women are meant to be loved," +
            "not to be understood.            - Oscar Wilde"

    };

    /**
     * One drawable resource id per quote, filled in onCreate. Its size sets the adapter's item
     * count while getView indexes quotes with the same position, so both must stay the same
     * length: a longer list would index past the end of quotes, and a shorter one would leave the
     * trailing quotes unshown.
     */
    ArrayList<Integer> image = new ArrayList<Integer>();
	@Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The cast succeeds only when the manifest names GoogleAnalyticsApplication as the
        // application class; otherwise it throws ClassCastException.
        GoogleAnalyticsApplication application = (GoogleAnalyticsApplication) getApplication();
        // Stored here because onCreate always runs before onResume, which sends the screen view
        // through this field and would fail on null without it.
        mTracker = application.getDefaultTracker();
        gridView=findViewById(R.id.grideview);
        // Background drawable chosen by the launching activity. getIntExtra yields 0 when the
        // extra is absent. The variable is final so the anonymous click listener below can capture
        // it and forward it unchanged.
        final int id = getIntent().getIntExtra("imageId", 0);

        // Every quote is shown on the same background image
        for(int i=0;i<quotes.length;i++)
        {
            // image is a fresh instance field for each activity instance, so this loop never
            // appends to a previous run's list. With three quotes, for example, the list becomes
            // [id, id, id], and its size matches quotes.length.
            image.add(id);
        }


        System.out.println(image);
        // The adapter stores references to this list and array rather than copies, so later
        // changes to either would show up on the next getView call.
        ImageAdapter adapter=new ImageAdapter(this,image,quotes);
        gridView.setAdapter(adapter);


        // The listener is attached after the adapter is set, and it reads quotes through the
        // activity's field rather than through the adapter.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Every tap starts a new Edit_love_quotes instance, and this activity stays on the
                // back stack underneath it.
                Intent intent=new Intent(love_quotes.this,Edit_love_quotes.class);
                intent.putExtra("imageId",id);
                // i is the tapped grid position, the same index the adapter used to draw the cell,
                // so the text sent is exactly the quote the user saw.
                intent.putExtra("quotes",quotes[i]);

                // A constant tag stored under the key "class", sent alongside the image id and the
                // quote text.
                intent.putExtra("class","quotes");
                
                // Leaving for the editor and coming back later triggers onResume again, which
                // counts another screen view.
                startActivity(intent);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();

        Log.i(TAG, "Setting screen name: " + name);
        // The tracker keeps the screen name once it is set, so the hit built on the next line and
        // any later hits from this tracker carry it until another name is set.
        mTracker.setScreenName(name);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
    /**
     * Inner class, so each instance also holds a reference to the enclosing activity in addition
     * to the context passed in.
     */
    public class ImageAdapter extends BaseAdapter{
        /**
         * Used only to look up the layout inflater service in getView.
         */
        private Context context;
        private final ArrayList<Integer> image;
        private final String quotes[];
        public ImageAdapter(Context c,ArrayList<Integer> list,String quotes[]) {
            context=c;
            image=list;
            this.quotes=quotes;

        }

        @Override
        public int getCount() {
            // The count comes from the image list, not from quotes, so the equal-length rule on
            // the image field keeps getView within the bounds of quotes.
            return image.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, boxed as an Integer, rather than the quote or the image
            // id; getItemAtPosition on the grid therefore gives back the index.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, which stays consistent because the list is never reordered
            // after onCreate.
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // The inflater is looked up again on every call, including calls that go on to reuse a
            // recycled view and never need it.
            final LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View gridView;
            // The GridView passes a previously returned cell as view when it can recycle one; only
            // a null view needs a fresh inflate, so scrolling does not create a new view for every
            // position.
            if(view==null) {

                // Inflating with a null parent means no parent is supplied when the layout is
                // built, so layout parameters declared on imagelayout's root element are not
                // applied from one.
                gridView=inflater.inflate(R.layout.imagelayout, null);

            }
            else
            {
                // A recycled cell still shows the image and text of whatever position it last
                // displayed.
                gridView=view;
            }
            // Both child views are rebound on every call, recycled or not, which overwrites the
            // stale content a reused cell carries from its previous position.
            ImageView imageView=gridView.findViewById(R.id.image);
            // The boxed Integer from the list is unboxed to the int resource id that
            // setImageResource expects; all entries hold the same id, so every cell gets the same
            // background.
            imageView.setImageResource(image.get(i));
            TextView descImage=gridView.findViewById(R.id.txt);
            // Indexed with the same i as the image, so each cell pairs the shared background with
            // quotes[i].
            descImage.setText(quotes[i]);
            return gridView;


        }

    }
}
