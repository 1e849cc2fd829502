/*
 * Draws a linear bar code or POSTNET symbol from public fields. symbol() configures an Okapi
 * Barcode symbol, encode() scales its rectangles and text boxes into pixel shapes in bars and
 * texts, and paint() draws them. Each paint clears both lists and encodes again, so changed fields
 * take effect on the next repaint. encode sets box to the bar area, and paint grows it by the text
 * outlines before rotating.
 */
package MelriTor;

import java.awt.*;
import java.awt.font.GlyphVector;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import uk.org.okapibarcode.backend.*;
import uk.org.okapibarcode.graphics.Rectangle;
import uk.org.okapibarcode.graphics.TextAlignment;
import uk.org.okapibarcode.graphics.TextBox;

/**
 * Linear bar code component: Okapi Barcode encodes, and this class draws the bars and texts itself.
 * Sizes are in cm, resolution in pixels per cm.
 */
public class BarCode extends Canvas{

public int barType=0, resolution=38, rotate=0;
public String code="1234567890", codeText="", supplement="";
public boolean checkCharacter, textOnTop, guardBars=true, UPCEANSupplement2, UPCEANSupplement5;
public Font textFont=new Font("SansSerif",Font.PLAIN,12);
public Color fontColor=Color.black, barColor=Color.black, backColor=Color.white;
public double leftMarginCM=1, topMarginCM=0.5, barHeightCM=1, X=0.06, N=2.5, I=1, H=0.15, L=0;
public double supSeparationCM=0.3, supHeight=0.8, postnetHeightTallBar=0.32, postnetHeightShortBar=0.13;
public char UPCESytem='0', CODABARStartChar='A', CODABARStopChar='B', Code128Set;

List<Shape> bars=new ArrayList<>(), texts=new ArrayList<>();
Rectangle2D.Double box;

public void paint(Graphics g0){
  Graphics2D g=(Graphics2D)g0.create();
  g.setColor(backColor);
  g.fillRect(0,0,getWidth(),getHeight());
  g.translate(leftMarginCM*resolution,topMarginCM*resolution);
  g.setColor(fontColor);
  g.setFont(textFont);
  bars.clear();
  texts.clear();
  try{
    encode(g);
  }catch(Exception e){
    // A rejected code draws only its message, in fontColor at the margin corner, and no bars.
    g.drawString(""+e.getMessage(),0,g.getFontMetrics().getAscent());
    return;
  }
  for(Shape s:bars) box.add(s.getBounds2D());
  for(Shape s:texts) box.add(s.getBounds2D());
  g.rotate(Math.toRadians(rotate));
  // After rotation the box would lie left of the origin (at 90), above and left (at 180) or above
  // (at 270), so width or height is subtracted. At 180, a box spanning 0..w is shifted by -w and
  // lands on 0..w again.
  g.translate((rotate==180||rotate==270?-box.width:0)-box.x,(rotate==90||rotate==180?-box.height:0)-box.y);
  for(Shape s:texts) g.fill(s);
  g.setColor(barColor);
  for(Shape s:bars) g.fill(s);
}

/** Fills bars and texts, and sets box to the symbol's own extent. */
void encode(Graphics2D g) throws Exception{
  Symbol s=symbol();
  FontMetrics f=g.getFontMetrics(textFont);
  List<Rectangle> r=s.getRectangles();
  double m=X*resolution, a=f.getAscent(), d=f.getDescent();
  // Bars per character for the types that get an intercharacter gap: 5 for both Code 39 types, 3
  // for Code 11, 4 for Codabar. A value of 0 means no gap.
  int b=barType<2?5:barType==3?3:barType==4?4:0;
  // Each gap adds I-1 modules between groups of b bars. For Code 39 "*AB*" there are 20 bars, so 4
  // groups and 3 gaps.
  double gap=(I-1)*m, w=s.getWidth()*m+(b>0?(r.size()/b-1)*gap:0);
  L=w/resolution;
  double bp=(barType==15?postnetHeightTallBar:barHeightCM>0?barHeightCM:H*L)*resolution;
  for(int k=0;k<r.size();k++){
    Rectangle q=r.get(k);
    // init makes normal bars 100 high, so taller rectangles are guard bars; they reach half an
    // ascent into the digit row. For POSTNET, shorter rectangles become short bars.
    double h=barType==15?(q.height<100?postnetHeightShortBar*resolution:bp):q.height>100&&guardBars?bp+a/2:bp;
    // k/b is the character index, so each bar moves right by one gap per preceding character.
    // POSTNET bars are bottom-aligned.
    bars.add(new Rectangle2D.Double(q.x*m+(b>0?k/b*gap:0),barType==15?bp-h:0,q.width*m,h));
  }
  // The scale w/s.getWidth() spreads the texts over the gaps too. The baseline sits a descent
  // above the bars or an ascent below them.
  for(TextBox t:s.getTexts()) text(g,t,w/s.getWidth(),0,textOnTop?-d:bp+a);
  codeText=s.getHumanReadableText();
  box=new Rectangle2D.Double(0,0,w,bp);
  if((UPCEANSupplement2||UPCEANSupplement5)&&(barType==6||barType>9&&barType<13)){
    // The supplement is left-padded with zeros: "7" as a 2-digit supplement gives "07". If both
    // flags are set, the 5-digit form wins.
    Symbol e=init(new EanUpcAddOn(),String.format("%"+(UPCEANSupplement5?5:2)+"s",supplement).replace(' ','0'));
    double x=w+supSeparationCM*resolution, sh=supHeight*bp;
    for(Rectangle q:e.getRectangles()) bars.add(new Rectangle2D.Double(x+q.x*m,bp-sh,q.width*m,sh));
    for(TextBox t:e.getTexts()) text(g,t,m,x,bp-sh-d);
  }
}

void text(Graphics2D g,TextBox t,double m,double x,double y){
  GlyphVector v=textFont.createGlyphVector(g.getFontRenderContext(),t.text);
  // Alignment shifts the text by none, all or half of the slack between box width and glyph width.
  double f=t.alignment==TextAlignment.LEFT?0:t.alignment==TextAlignment.RIGHT?1:0.5;
  texts.add(v.getOutline((float)(x+t.x*m+(t.width*m-v.getLogicalBounds().getWidth())*f),(float)y));
}

Symbol init(Symbol s,String c){
  s.setQuietZoneHorizontal(0);
  s.setQuietZoneVertical(0);
  s.setBarHeight(100);
  s.setContent(c);
  return s;
}

/** The Okapi symbol of barType, its options set from the fields. */
Symbol symbol(){
  boolean k=checkCharacter;
  switch(barType){
    case 0: Code3Of9 c39=new Code3Of9();
      c39.setCheckDigit(k?Code3Of9.CheckDigit.MOD43:Code3Of9.CheckDigit.NONE);
      c39.setModuleWidthRatio(N);
      return init(c39,code);
    case 1: Code3Of9Extended c39e=new Code3Of9Extended();
      c39e.setCheckDigit(k?Code3Of9Extended.CheckDigit.MOD43:Code3Of9Extended.CheckDigit.NONE);
      c39e.setModuleWidthRatio(N);
      return init(c39e,code);
    case 2: case 7: case 8: Code2Of5 c25=new Code2Of5(barType==7?Code2Of5.ToFMode.INDUSTRIAL:barType==8?Code2Of5.ToFMode.MATRIX
      :k?Code2Of5.ToFMode.INTERLEAVED_WITH_CHECK_DIGIT:Code2Of5.ToFMode.INTERLEAVED);
      c25.setModuleWidthRatio(N);
      return init(c25,code);
    case 3: Code11 c11=new Code11();
      c11.setCheckDigitCount(k?2:1);
      c11.setModuleWidthRatio(N);
      return init(c11,code);
    case 4: Codabar cb=new Codabar();
      cb.setModuleWidthRatio(N);
      return init(cb,CODABARStartChar+code+CODABARStopChar);
    case 5: MsiPlessey msi=new MsiPlessey();
      msi.setCheckDigit(k?MsiPlessey.CheckDigit.MOD10:MsiPlessey.CheckDigit.NONE);
      msi.setModuleWidthRatio(N);
      return init(msi,code);
    case 6: return init(new Upc(Upc.Mode.UPCA),code);
    case 12: return init(new Upc(Upc.Mode.UPCE),UPCESytem+code);
    case 10: return init(new Ean(Ean.Mode.EAN13),code);
    case 11: return init(new Ean(Ean.Mode.EAN8),code);
    // Any other value, including an unset one, falls back to CodeSet.ABC.
    case 13: return init(new Code128("ABC".indexOf(Code128Set)<0?Code128.CodeSet.ABC:Code128.CodeSet.valueOf(""+Code128Set)),code);
    case 15: return init(new Postnet(),code);
  }
  // Types 9, 14 and any unlisted number give Code 93 without check digits in the readable text.
  Code93 c93=new Code93();
  c93.setShowCheckDigits(false);
  return init(c93,code);
}

}
