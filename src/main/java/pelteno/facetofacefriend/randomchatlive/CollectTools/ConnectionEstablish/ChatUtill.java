/*
 * Holds a fixed set of chat phrases in a public static array. AdapterMessage copies it into a list
 * and places any message equal to one of these strings on the left side of the chat. Editing,
 * adding or removing an entry therefore changes which messages appear there.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools.ConnectionEstablish;

public class ChatUtill {

    /**
     * Only membership matters to the adapter, not order; matching is exact, including spacing and
     * punctuation such as the space before most question marks.
     */
    public static String[] msgList = {
            "Hi.",
            "How are you ?",
            "I'm also fine...",
            "Where are you from ?",
            "Oh, Thats Great , I love that place.",
            "What are you doing ?",
            "Ohh, I love to do things like that",
            "What's your hobbies.?",
            "Ohh really",
            "Well i like to swim , read and make new friends",
            "Where you been travel in the world.?",
            "Oh Yeah",
            "I also love tour and go around the world",
            "What is your age ?",
            "Ok I am also same as your age",
            "Tell me something about your likes & dislikes",
            "I love those things to do",
            "You're so good",
            "Ohh , thanks",
            "What are you doing for living",
            "That's good",
            "Well, I'm a professional model",
            "Do you like modeling",
            "Ohh really thank you",
            "You know it's passionate for me",
            "Well i have to go now",
            "Something argent come for me",
            "See you soon",
            "Nice to meet you",
            "Take care",
            "Ok Byee ,Talk to you later",

    };

}
